/*
 * Factory Glide uses to build PackageModelLoader instances with the context given here. It keeps
 * no other state, so teardown is empty and the multi-factory argument goes unused.
 */
package app.junk.icon;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;

public class PackageModelLoaderFactory implements ModelLoaderFactory<String, Drawable> {
    public final Context context;

    public PackageModelLoaderFactory(Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    public ModelLoader<String, Drawable> build(@NonNull MultiModelLoaderFactory multiFactory) {
        return new PackageModelLoader(context);
    }

    @Override
    public void teardown() {
    }
}
