/*
 * An SVGA callback bound to a WallpaperActivity: when the animation finishes, it launches
 * BoostActivity with the FORM_NOTI_TAG extra set to true, then finishes the activity.
 * startActivitySafely logs through SafeDK and passes the intent to BrandSafetyUtils.detectAdClick
 * before starting it.
 */
package app.wallpaper.ui;

import android.app.Activity;
import android.content.Intent;

import antivirus.junkfile.ram.cleaner.boost.BoostActivity;
import antivirus.allatix.ram.cleaner.wallpaper.WallpaperActivity;

import com.safedk.android.analytics.brandsafety.BrandSafetyUtils;
import com.safedk.android.utils.Logger;

// Boost启动回调
public class BoostLaunchCallback implements com.opensource.svgaplayer.SVGACallback {
    public final WallpaperActivity activity;

    public BoostLaunchCallback(WallpaperActivity activity) {
        this.activity = activity;
    }

    // 空实现
    @Override
    public void onStep(int frameIndex, double progress) {}

    @Override
    public void onRepeat() {}

    // 主逻辑：启动BoostActivity并关闭当前页面
    @Override
    public void onFinished() {
        WallpaperActivity ctx = activity;
        int vw = WallpaperActivity.NO_VALUE;

        // 构建Intent
        Intent nextIntent = new Intent(ctx, BoostActivity.class);
        nextIntent.putExtra("FORM_NOTI_TAG", true);
        nextIntent.addFlags(268468224);

        // 启动Activity
        startActivitySafely(ctx, nextIntent);
        ctx.finish();
    }

    // 经SafeDK记录后启动Activity
    public static void startActivitySafely(Activity activity, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/app/Activity;->startActivity(Landroid/content/Intent;)V");
        // A null intent returns before detectAdClick and startActivity, so nothing is reported or
        // launched.
        if (intent == null) return;
        BrandSafetyUtils.detectAdClick(intent, "com.bumptech.glide");
        activity.startActivity(intent);
    }
}
