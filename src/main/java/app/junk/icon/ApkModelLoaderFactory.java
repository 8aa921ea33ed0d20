package app.junk.icon;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;

import h.d.a.o.u.n_2;
import h.d.a.o.u.o_2;
import h.d.a.o.u.r;

/**
 * Each call returns a new ApkModelLoader that shares this factory's context.
 */
public class ApkModelLoaderFactory implements o_2<String, Drawable> {
    public final Context context;

    public ApkModelLoaderFactory(Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    public n_2<String, Drawable> b(@NonNull r multiFactory) {
        return new ApkModelLoader(context);
    }

}
