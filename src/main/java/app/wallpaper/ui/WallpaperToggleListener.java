/*
 * Toggles the live wallpaper from the settings screen. The switch is flipped at once to the
 * opposite of the current state. An active wallpaper is then cleared on the app executor, while an
 * inactive one is set only if storage permission is granted; otherwise a permission dialog is
 * shown, whose SettingsCallback reverts the switch on cancel.
 */
package app.wallpaper.ui;

import android.view.View;

import antivirus.junkfile.ram.cleaner.SuApp;
import antivirus.allatix.ram.cleaner.wallpaper.DynamicWallpaperService;
import antivirus.allatix.ram.cleaner.wallpaper.WallPaperSettingsActivity;

import app.account.sync.Analytics;

//开关点击监听器（处理壁纸启用/禁用逻辑）
public final class WallpaperToggleListener implements View.OnClickListener {
    // 持有外部Activity引用（用于访问开关控件和上下文）
    public final WallPaperSettingsActivity activity;

    public WallpaperToggleListener(WallPaperSettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        WallPaperSettingsActivity ctx = activity;
        // Every decision below uses the service's reported state, not the switch's own checked
        // state.
        boolean active = DynamicWallpaperService.isLiveWallpaperActive();

        // 切换开关状态
        ctx.enableSwitch.setChecked(!active);

        if (active) {
            // 当前已启用 → 执行清除任务
            SuApp.getInstance().executor.execute(new ClearWallpaperTask(ctx));
        } else {
            // 当前未启用 → 检查存储权限
            if (Analytics.hasStoragePermission(ctx)) {
                // 存储权限正常 → 设置壁纸
                DynamicWallpaperService.setAsLiveWallpaper(false);
                Analytics.logEvent("WALL_POP_SET");
            } else {
                // 存储权限不足 → 显示权限提示
                Analytics.logEvent("WALL_POP_NOFILE");
                Analytics.showPermissionDialog(null, ctx, WallPaperSettingsActivity.class, new SettingsCallback(ctx));
            }
        }
    }
}
