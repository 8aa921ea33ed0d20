package app.junk.icon;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import h.d.a.o.u.n_2;

public class PackageModelLoader implements n_2<String, Drawable> {
    public final Context context;

    public PackageModelLoader(Context context) {
        this.context = context;
    }

    @Override
    public boolean a(@NonNull String model) {
        boolean check = false;
        try {
            // The length guard keeps substring from throwing. The match ignores case, so
            // "PACKAGE:" also passes.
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
    public a<Drawable> b(@NonNull String model, int width, int height, @NonNull h.d.a.o.n_2 options) {
        // The full string, prefix included, is passed on; the fetcher strips it.
        return new n_2.a<>(new h.d.a.t.d(model), new PackageIconFetcher(context, model));
    }
}
