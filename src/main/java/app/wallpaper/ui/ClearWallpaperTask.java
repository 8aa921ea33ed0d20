/*
 * A Runnable that resets the system wallpaper with WallpaperManager.clear and then logs
 * WALL_CAN_FROM_SET. WallpaperToggleListener runs it on the app executor when the live wallpaper
 * is already active.
 */
package app.wallpaper.ui;

import android.app.WallpaperManager;

import antivirus.allatix.ram.cleaner.wallpaper.WallPaperSettingsActivity;

import app.account.sync.Analytics;

import java.io.IOException;

//清除壁纸任务
public final class ClearWallpaperTask implements Runnable {
    public final WallPaperSettingsActivity activity;

    public ClearWallpaperTask(WallPaperSettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        WallPaperSettingsActivity ctx = activity;
        try {
            // 获取系统壁纸管理器
            WallpaperManager wm = WallpaperManager.getInstance(ctx);
            // 清除当前壁纸
            wm.clear();
            // 埋点记录
            Analytics.logEvent("WALL_CAN_FROM_SET");
        } catch (IOException e) {
            // If clear throws, the stack trace is printed and the event is not logged, because
            // logging follows clear inside the try.
            e.printStackTrace();
        }
    }
}
