package app.junk.icon;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;

import app.account.sync.Analytics;

import h.d.a.h_2;

/**
 * Loads an installed app's icon from a "package:"-prefixed model.
 */
public class PackageIconFetcher implements h.d.a.o.s.d<Drawable> {
    public final Context context;
    public final String packageName;

    public PackageIconFetcher(Context context, String packageName) {
        this.context = context;
        this.packageName = packageName;
        context.getPackageManager();
    }

    @Override
    public void e(h_2 priority, h.d.a.o.s.d.a<? super Drawable> callback) {
        try {
            // strip the "package:" prefix
            String pkg = packageName.substring(8);
            Bitmap icon = Analytics.getAppIcon(context, pkg);
            if (icon != null) {
                callback.f(new BitmapDrawable(context.getResources(), icon));
            } else {
                // A missing icon is reported as a failure, not replaced by a default.
                callback.c(new NullPointerException());
            }
        } catch (Exception e) {
            // Any exception, including a model shorter than eight characters, goes to the
            // callback.
            e.printStackTrace();
            callback.c(e);
        }
    }

    @Override
    public void b() {
    }

    @Override
    public void cancel() {
    }

    @Override
    @NonNull
    public Class<Drawable> a() {
        return Drawable.class;
    }

    @Override
    @NonNull
    public h.d.a.o.a d() {
        return h.d.a.o.a.LOCAL; //This fetcher get data from LOCAL
    }
}
