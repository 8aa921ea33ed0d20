/*
 * Glide model loader that claims strings starting with "package:". It serves them through
 * PackageIconFetcher, keyed by the whole model string.
 */
package app.junk.icon;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.load.model.ModelLoader;

public class PackageModelLoader implements ModelLoader<String, Drawable> {
    public final Context context;

    public PackageModelLoader(Context context) {
        this.context = context;
    }

    @Override
    public boolean handles(@NonNull String model) {
        boolean check = false;
        try {
            // The length guard keeps substring from throwing on short models. The prefix test
            // ignores case, so "PACKAGE:x" also matches, and the fetcher strips eight characters
            // either way.
            if (model.length() >= 8) {
                String prefix = model.substring(0, 8);
                check = prefix.equalsIgnoreCase("package:");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return check;
    }

    @Nullable
    @Override
    public LoadData<Drawable> buildLoadData(@NonNull String model, int width, int height, @NonNull com.bumptech.glide.load.Options options) {
        return new LoadData<>(new com.bumptech.glide.signature.ObjectKey(model), new PackageIconFetcher(context, model));
    }
}
