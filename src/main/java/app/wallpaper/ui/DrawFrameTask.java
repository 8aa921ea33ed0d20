/*
 * A delayed redraw that SvgaLoadCallback posts to the main looper 2000 ms after its animation
 * ends; run redraws that callback's engine through drawWallpaper, using the engine's iconY as read
 * at run time.
 */
package app.wallpaper.ui;

import android.view.SurfaceHolder;

import antivirus.allatix.ram.cleaner.wallpaper.DynamicWallpaperService;

//延迟执行的壁纸重绘任务
public final class DrawFrameTask implements Runnable {
    // 持有加载回调引用
    public final SvgaLoadCallback callback;

    @Override
    public void run() {
        // 从回调中获取引擎实例
        DynamicWallpaperService.LiveEngine engine = callback.owner;
        SurfaceHolder holder = engine.getSurfaceHolder();

        // 执行帧绘制
        engine.drawWallpaper(holder, engine.iconY);
    }

    public DrawFrameTask(SvgaLoadCallback callback) {
        this.callback = callback;
    }
}
