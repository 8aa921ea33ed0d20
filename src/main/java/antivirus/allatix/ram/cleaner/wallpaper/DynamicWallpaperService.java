package antivirus.allatix.ram.cleaner.wallpaper;

import android.app.WallpaperInfo;
import android.app.WallpaperManager;
import android.service.wallpaper.WallpaperService;

import antivirus.junkfile.ram.cleaner.SuApp;

/**
 * The app's live wallpaper.
 */
public class DynamicWallpaperService extends WallpaperService {

    /** Whether the wallpaper set on the device is this one. */
    public static boolean isLiveWallpaperActive() {
        WallpaperInfo info = WallpaperManager.getInstance(SuApp.getInstance()).getWallpaperInfo();
        return info != null && DynamicWallpaperService.class.getName().equals(info.getServiceName());
    }

    @Override
    public Engine onCreateEngine() {
        return new Engine();
    }
}
