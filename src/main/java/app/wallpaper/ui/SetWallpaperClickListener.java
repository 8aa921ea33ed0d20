/*
 * A click listener that calls DynamicWallpaperService.setAsLiveWallpaper(true);
 * WallpaperToggleListener calls the same method with false after its permission check.
 */
package app.wallpaper.ui;

import android.view.View;

import antivirus.allatix.ram.cleaner.wallpaper.DynamicWallpaperService;
import antivirus.allatix.ram.cleaner.wallpaper.WallPaperSettingsActivity;

//点击设置壁纸
public class SetWallpaperClickListener implements View.OnClickListener {
    // 空构造函数（参数未使用）
    public SetWallpaperClickListener(WallPaperSettingsActivity activity) {}

    @Override
    public void onClick(View v) {
        // 设置壁纸
        DynamicWallpaperService.setAsLiveWallpaper(true);
    }
}
