package app.wallpaper.ui;

import antivirus.allatix.ram.cleaner.wallpaper.DynamicWallpaperService;

import java.util.List;

public final class ListSink implements h.i.a.i_2.e_2 {
    /**
     * Single shared instance; a ignores the list it receives.
     */
    public static final ListSink INSTANCE = new ListSink();
    @Override
    public void a(List list) {
        int value = DynamicWallpaperService.LiveEngine.DEFAULT_VALUE;
    }
}
