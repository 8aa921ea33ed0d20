/*
 * A permission-dialog callback from WallpaperToggleListener. Cancelling unchecks the settings
 * screen's enableSwitch, undoing the checked state that the toggle set before the dialog appeared,
 * while confirming leaves the switch checked.
 */
package app.wallpaper.ui;

import antivirus.allatix.ram.cleaner.wallpaper.WallPaperSettingsActivity;

import app.junk.scan.CleanConfirmDialog;

//CleanConfirmDialog回调
public class SettingsCallback implements CleanConfirmDialog.ConfirmCallback {
    public final WallPaperSettingsActivity activity;

    public SettingsCallback(WallPaperSettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConfirm() {
        // 确认时无操作
    }

    @Override
    public void onCancel() {
        // 取消时关闭开关
        activity.enableSwitch.setChecked(false);
    }
}
