package app.junk.icon;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import h.d.a.o.u.n_2;

public class ApkModelLoader implements n_2<String, Drawable> {
    public final Context context;

    public ApkModelLoader(Context context) {
        this.context = context;
    }

    /**
     * True only for strings ending in ".apk", in any letter case.
     */
    @Override
    public boolean a(@NonNull String model) {
        boolean check = false;
        try {
            // Strings shorter than four characters make substring throw; the empty catch turns
            // that into false.
            String extension = model.substring(model.length() - 4);
            check = extension.equalsIgnoreCase(".apk");
        } catch (Exception e) {
        }
        return check;
    }

    @Nullable
    @Override
    public a<Drawable> b(@NonNull String model, int width, int height, @NonNull h.d.a.o.n_2 options) {
        return new n_2.a<>(new h.d.a.t.d(model), new ApkIconFetcher(context, model));
    }
}
