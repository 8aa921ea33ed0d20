/*
 * Glide fetcher that produces the icon of an APK file on disk from its path. When the archive
 * can't be parsed, it falls back to the platform's default app icon. Loading finishes
 * synchronously inside loadData, so cleanup and cancel have nothing to do.
 */
package app.junk.icon;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.Priority;

public class ApkIconFetcher implements com.bumptech.glide.load.data.DataFetcher<Drawable> {
    public final Context context;
    public final String apkPath;
    public final PackageManager packageManager;

    public ApkIconFetcher(Context context, String apkPath) {
        this.context = context;
        this.apkPath = apkPath;
        this.packageManager = context.getPackageManager();
    }

    @Override
    public void loadData(Priority priority, DataCallback<? super Drawable> callback) {
        // Flag 0 requests no extra package data; a null result means the file could not be read as
        // a package.
        PackageInfo packageInfo = packageManager.getPackageArchiveInfo(apkPath, 0);
        Drawable drawable;
        if (packageInfo != null) {
            ApplicationInfo appInfo = packageInfo.applicationInfo;
            // Pointing both source paths at the archive lets loadIcon resolve resources from the
            // uninstalled APK file.
            appInfo.sourceDir = apkPath;
            appInfo.publicSourceDir = apkPath;
            drawable = appInfo.loadIcon(context.getPackageManager());
        } else {
            // The fallback is still delivered through onDataReady, so Glide shows the generic icon
            // instead of an error.
            drawable = ContextCompat.getDrawable(context, android.R.drawable.sym_def_app_icon);
        }
        callback.onDataReady(drawable);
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
