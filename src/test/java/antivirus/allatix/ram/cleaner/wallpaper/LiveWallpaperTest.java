package antivirus.allatix.ram.cleaner.wallpaper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.WallpaperManager;
import android.content.ComponentName;
import android.content.Intent;

import antivirus.junkfile.ram.cleaner.SuApp;

import app.testing.FileJobs;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** The wallpaper settings open the system's live-wallpaper picker, show it once set, and then clear it. */
@RunWith(RobolectricTestRunner.class)
public class LiveWallpaperTest {
    @Test
    public void switchOpensThePickerThenClearsTheWallpaperOnceSet() throws Exception {
        FileJobs.grantFilesAccess();
        SuApp app = (SuApp) RuntimeEnvironment.getApplication();
        ActivityController<WallPaperSettingsActivity> controller = Robolectric.buildActivity(WallPaperSettingsActivity.class).setup();
        WallPaperSettingsActivity screen = controller.get();
        assertFalse(screen.enableSwitch.isChecked());

        screen.enableSwitch.performClick();
        Intent picker = shadowOf(app).getNextStartedActivity();
        assertEquals(WallpaperManager.ACTION_LIVE_WALLPAPER_CHOOSER, picker.getAction());

        // the user picks this wallpaper in the system's picker, which holds the permission to set it
        shadowOf(app).grantPermissions("android.permission.SET_WALLPAPER_COMPONENT");
        WallpaperManager wm = WallpaperManager.getInstance(app);
        wm.getClass().getMethod("setWallpaperComponent", ComponentName.class)
                .invoke(wm, new ComponentName(app, DynamicWallpaperService.class));
        controller.pause().resume();
        assertTrue(screen.enableSwitch.isChecked());

        // set: a tap clears it (on the executor) instead of opening the picker again
        screen.enableSwitch.performClick();
        assertFalse(screen.enableSwitch.isChecked());
        assertNull(shadowOf(app).getNextStartedActivity());
    }
}
