package android.app.wallpaper;

/**
 * Test-host stand-in: Robolectric 4.18.1's wallpaper shadow names this Android 16 class, which the
 * SDK 35 android-all jar lacks, so without it WallpaperManager cannot load in tests. Nothing uses it.
 */
public final class WallpaperDescription {
}
