/*
 * Glide fetcher that turns a "package:" model into the installed app's icon. It strips the prefix,
 * asks Analytics.getAppIcon for a bitmap and wraps the result in a BitmapDrawable. Failures are
 * reported to Glide rather than replaced with a default icon.
 */
package app.junk.icon;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;

import app.account.sync.Analytics;

import com.bumptech.glide.Priority;

public class PackageIconFetcher implements com.bumptech.glide.load.data.DataFetcher<Drawable> {
    public final Context context;
    public final String packageName;

    public PackageIconFetcher(Context context, String packageName) {
        this.context = context;
        this.packageName = packageName;
        context.getPackageManager();
    }

    @Override
    public void loadData(Priority priority, DataCallback<? super Drawable> callback) {
        try {
            // strip the "package:" prefix
            String pkg = packageName.substring(8);
            Bitmap icon = Analytics.getAppIcon(context, pkg);
            if (icon != null) {
                callback.onDataReady(new BitmapDrawable(context.getResources(), icon));
            } else {
                // A null bitmap becomes a load failure carrying a bare NullPointerException.
                callback.onLoadFailed(new NullPointerException());
            }
        } catch (Exception e) {
            e.printStackTrace();
            // Any exception, including one from substring, is printed and passed on as the
            // failure.
            callback.onLoadFailed(e);
        }
    }

    @Override
    public void cleanup() {
    }

    @Override
    public void cancel() {
    }

    @Override
    @NonNull
    public Class<Drawable> getDataClass() {
        return Drawable.class;
    }

    @Override
    @NonNull
    public com.bumptech.glide.load.DataSource getDataSource() {
        return com.bumptech.glide.load.DataSource.LOCAL; //This fetcher get data from LOCAL
    }
}
