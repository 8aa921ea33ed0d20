/*
 * Plays a one-shot SVGA animation for a LiveEngine once parsing completes. Each step asks
 * LiveEngine.drawFrame to paint the current SVGADrawable. When the single loop ends, the last
 * frame stays shown, BoostActivity is launched from the wallpaper service and the engine's
 * animationPending flag is set. A DrawFrameTask is then posted through a main-looper Handler, so
 * it runs on the main thread 2000 ms later and redraws through drawWallpaper. onError does
 * nothing, so a failed parse starts nothing.
 */
package app.wallpaper.ui;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.service.wallpaper.WallpaperService;

import androidx.annotation.NonNull;

import antivirus.junkfile.ram.cleaner.SuApp;
import antivirus.junkfile.ram.cleaner.boost.BoostActivity;
import antivirus.allatix.ram.cleaner.wallpaper.DynamicWallpaperService;

import com.opensource.svgaplayer.SVGAImageView;
import com.safedk.android.analytics.brandsafety.BrandSafetyUtils;
import com.safedk.android.utils.Logger;

// SVGA动画加载回调（处理加载事件和动画交互）
public class SvgaLoadCallback implements com.opensource.svgaplayer.SVGAParser.ParseCompletion {
    // 持有引擎和动画视图引用
    public final DynamicWallpaperService.LiveEngine owner;
    public final SVGAImageView svgaView;

    public SvgaLoadCallback(DynamicWallpaperService.LiveEngine engine, SVGAImageView view) {
        this.owner = engine;          // 引擎实例
        this.svgaView = view;         // SVGA动画视图
    }

    // 空实现
    @Override
    public void onError() {}

    // 加载完成回调（初始化动画并添加事件监听）
    @Override
    public void onComplete(@NonNull com.opensource.svgaplayer.SVGAVideoEntity animationState) {
        // 创建SVGA可绘制对象
        com.opensource.svgaplayer.SVGADrawable animationDrawable = new com.opensource.svgaplayer.SVGADrawable(animationState);

        // 配置动画视图
        svgaView.setImageDrawable(animationDrawable);
        // With one loop, onFinished fires once, after the last frame.
        svgaView.setLoops(1);       // 循环次数：1次
        svgaView.setFillMode(SVGAImageView.FillMode.Forward);  // 填充模式：保持最后一帧
        svgaView.setCallback(new com.opensource.svgaplayer.SVGACallback() {
            // 动画步骤变化时绘制当前帧
            @Override
            public void onStep(int frameIndex, double progress) {
                // This runs on every step, so the wallpaper is repainted once per animation frame.
                DynamicWallpaperService.LiveEngine.drawFrame(owner, animationDrawable);
            }

            // 空实现
            @Override
            public void onRepeat() {}

            // 启动BoostActivity并延迟重绘壁纸
            @Override
            public void onFinished() {
                // 创建启动Activity的Intent
                Intent launchIntent = new Intent(SuApp.getInstance(), BoostActivity.class);
                // The intent is built on the application context and started from the wallpaper
                // service rather than an activity; it carries FORM_NOTI_TAG set to true, as in
                // BoostLaunchCallback.
                launchIntent.putExtra("FORM_NOTI_TAG", true);
                launchIntent.addFlags(268468224);

                // 启动Activity
                startActivitySafely(owner.service, launchIntent);

                // 标记动画状态
                owner.animationPending = true;

                // 延迟2000ms发送下一帧绘制任务
                new Handler(Looper.getMainLooper()).postDelayed(
                        new DrawFrameTask(SvgaLoadCallback.this),
                        2000                     // 延迟时间（毫秒）
                );
            }

            // 经SafeDK记录后启动Activity
            public void startActivitySafely(WallpaperService service,
                                            Intent intent) {
                // Has the same null check and SafeDK reporting as
                // BoostLaunchCallback.startActivitySafely, but launches through the
                // WallpaperService passed in.
                Logger.d("SafeDK-Special|SafeDK: Call> Landroid/service/wallpaper/WallpaperService;->startActivity(Landroid/content/Intent;)V");
                if (intent == null) {
                    return;
                }
                BrandSafetyUtils.detectAdClick(intent, "com.bumptech.glide");
                service.startActivity(intent);
            }
        });

        // 启动动画
        svgaView.startAnimation();
    }
}
