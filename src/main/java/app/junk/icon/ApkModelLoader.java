/*
 * Glide model loader that claims string models ending in .apk. It serves them through
 * ApkIconFetcher, keyed by the path string.
 */
package app.junk.icon;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.load.model.ModelLoader;

public class ApkModelLoader implements ModelLoader<String, Drawable> {
    public final Context context;

    public ApkModelLoader(Context context) {
        this.context = context;
    }

    @Override
    public boolean handles(@NonNull String model) {
        boolean check = false;
        // Case-insensitive match on the last four characters, so "Game.APK" passes. A model
        // shorter than four characters makes substring throw, which is swallowed and leaves false.
        try {
            String extension = model.substring(model.length() - 4);
            check = extension.equalsIgnoreCase(".apk");
        } catch (Exception e) {
        }
        return check;
    }

    @Nullable
    @Override
    public LoadData<Drawable> buildLoadData(@NonNull String model, int width, int height, @NonNull com.bumptech.glide.load.Options options) {
        // The path string serves as the source key handed to Glide.
        return new LoadData<>(new com.bumptech.glide.signature.ObjectKey(model), new ApkIconFetcher(context, model));
    }
}
