package antivirus.allatix.ram.cleaner.wallpaper;

import android.app.WallpaperInfo;
import android.app.WallpaperManager;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Canvas;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.service.wallpaper.WallpaperService;
import android.view.SurfaceHolder;

import antivirus.junkfile.ram.cleaner.SuApp;

import app.account.sync.Analytics;
import app.wallpaper.ui.BackgroundDrawable;
import app.wallpaper.ui.FrameRenderer;
import app.wallpaper.ui.ListSink;
import app.wallpaper.ui.NoOpListSink;
import app.wallpaper.ui.SvgaFrameCallback;
import app.wallpaper.ui.SvgaLoadCallback;
import app.wallpaper.ui.WallpaperLabelDrawable;

import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;

/**
 * The live wallpaper: the background image, then the looping icon animation under the label
 * (SvgaFrameCallback). A tap plays the clean animation once and opens the boost screen
 * (SvgaLoadCallback).
 */
public class DynamicWallpaperService extends WallpaperService {
    /** Whether the wallpaper is on screen; frames are drawn only then. */
    public static boolean visible;

    @Override
    public Engine onCreateEngine() {
        return new LiveEngine();
    }

    /** Whether this service is the wallpaper now set. */
    public static boolean isLiveWallpaperActive() {
        WallpaperInfo info = WallpaperManager.getInstance(SuApp.getInstance()).getWallpaperInfo();
        return info != null && DynamicWallpaperService.class.getName().equals(info.getServiceName());
    }

    /**
     * Opens the system preview of this wallpaper, where the user sets it; the general live
     * wallpaper list when there is no such preview. fromSettings tells the settings screen's own
     * button from the prompts.
     */
    public static void setAsLiveWallpaper(boolean fromSettings) {
        SuApp app = SuApp.getInstance();
        Intent intent = new Intent(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER)
                .putExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT,
                        new ComponentName(app, DynamicWallpaperService.class))
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (intent.resolveActivity(app.getPackageManager()) == null) {
            intent = new Intent(WallpaperManager.ACTION_LIVE_WALLPAPER_CHOOSER)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        Analytics.logEvent("WALL_PREVIEW", fromSettings ? "settings" : "prompt");
        app.startActivity(intent);
    }

    public class LiveEngine extends Engine {
        public static final int DEFAULT_VALUE = 0;
        public final DynamicWallpaperService service = DynamicWallpaperService.this;
        /** Vertical offset of the home screen page, in pixels. */
        public int iconY = DEFAULT_VALUE;
        /** Set once the tap animation has ended and the boost screen is opened. */
        public boolean animationPending;
        private BackgroundDrawable background;
        private FrameRenderer renderer;

        @Override
        public void onSurfaceCreated(SurfaceHolder holder) {
            super.onSurfaceCreated(holder);
            background = new BackgroundDrawable();
            drawWallpaper(holder, iconY);
            renderer = new FrameRenderer(holder);
            new SVGAParser(SuApp.getInstance()).decodeFromAssets("boost_scan.svga",
                    new SvgaFrameCallback(renderer), NoOpListSink.INSTANCE);
        }

        @Override
        public void onVisibilityChanged(boolean isVisible) {
            visible = isVisible;
        }

        @Override
        public void onOffsetsChanged(float xOffset, float yOffset, float xStep, float yStep,
                                     int xPixels, int yPixels) {
            iconY = yPixels;
        }

        @Override
        public Bundle onCommand(String action, int x, int y, int z, Bundle extras, boolean resultRequested) {
            if (WallpaperManager.COMMAND_TAP.equals(action)) {
                animationPending = false;
                renderer.svgaView.stopAnimation();
                SVGAImageView view = new SVGAImageView(SuApp.getInstance());
                new SVGAParser(SuApp.getInstance()).decodeFromAssets("boost_clean.svga",
                        new SvgaLoadCallback(this, view), ListSink.INSTANCE);
            }
            return null;
        }

        @Override
        public void onSurfaceDestroyed(SurfaceHolder holder) {
            renderer.svgaView.stopAnimation();
            super.onSurfaceDestroyed(holder);
        }

        /** The still wallpaper: the background shifted by the page offset. */
        public void drawWallpaper(SurfaceHolder holder, int offsetY) {
            Canvas canvas = holder.lockCanvas();
            if (canvas == null) {
                return;
            }
            canvas.translate(0, offsetY);
            background.draw(canvas);
            holder.unlockCanvasAndPost(canvas);
            if (animationPending && renderer != null) {
                renderer.svgaView.startAnimation();
            }
        }

        /** One frame of the tap animation, under the label. */
        public static void drawFrame(LiveEngine engine, SVGADrawable frame) {
            SurfaceHolder holder = engine.getSurfaceHolder();
            Canvas canvas = holder.lockCanvas();
            if (canvas == null) {
                return;
            }
            canvas.drawColor(-1, PorterDuff.Mode.CLEAR);
            WallpaperLabelDrawable label = new WallpaperLabelDrawable();
            label.svgaDrawable = frame;
            label.draw(canvas);
            holder.unlockCanvasAndPost(canvas);
        }
    }
}
