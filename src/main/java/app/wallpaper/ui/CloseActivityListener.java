/*
 * A click listener that finishes the WallPaperSettingsActivity it was built with, closing that
 * screen from whatever view it is attached to.
 */
package app.wallpaper.ui;

import android.view.View;

import antivirus.allatix.ram.cleaner.wallpaper.WallPaperSettingsActivity;

//点击关闭Activity
public final class CloseActivityListener implements View.OnClickListener {
    public final WallPaperSettingsActivity ctx;

    public CloseActivityListener(WallPaperSettingsActivity activity) {
        this.ctx = activity;
    }

    @Override
    public void onClick(View v) {
        ctx.finish();
    }
}
