/*
 * A single shared PlayCallback instance, INSTANCE, whose onPlay reads LiveEngine.DEFAULT_VALUE and
 * leaves the list it receives untouched.
 */
package app.wallpaper.ui;

import antivirus.allatix.ram.cleaner.wallpaper.DynamicWallpaperService;

import java.util.List;

public final class ListSink implements com.opensource.svgaplayer.SVGAParser.PlayCallback {
    public static final ListSink INSTANCE = new ListSink();
    @Override
    public void onPlay(List list) {
        int value = DynamicWallpaperService.LiveEngine.DEFAULT_VALUE;
    }
}
