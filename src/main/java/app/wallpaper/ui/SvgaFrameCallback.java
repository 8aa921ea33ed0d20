/*
 * Starts the looping wallpaper animation once its SVGA data is parsed: onComplete wraps the parsed
 * entity in an SVGADrawable, hands it to the FrameRenderer's SVGAImageView and starts playback.
 * Each animation step then paints one frame directly onto the renderer's SurfaceHolder through a
 * lazily created WallpaperLabelDrawable, but only while DynamicWallpaperService.visible is set and
 * a holder exists. onError does nothing, so a failed parse starts no animation.
 */
package app.wallpaper.ui;

import android.graphics.Canvas;
import android.graphics.PorterDuff;

import antivirus.allatix.ram.cleaner.wallpaper.DynamicWallpaperService;

// SVGA帧动画回调（处理加载和帧变化事件）
public class SvgaFrameCallback implements com.opensource.svgaplayer.SVGAParser.ParseCompletion {
    // 持有帧渲染器引用
    public final FrameRenderer holder;

    public SvgaFrameCallback(FrameRenderer renderer) {
        this.holder = renderer;  // 帧渲染器
    }

    // 空实现
    @Override
    public void onError() {}

    // 加载完成回调（初始化动画参数）
    @Override
    public void onComplete(com.opensource.svgaplayer.SVGAVideoEntity animationState) {
        // 创建SVGA可绘制对象
        com.opensource.svgaplayer.SVGADrawable drawable = new com.opensource.svgaplayer.SVGADrawable(animationState);

        // 配置SVGA视图参数
        holder.svgaView.setImageDrawable(drawable);
        // Loops indefinitely, so onStep keeps firing and each step redraws the wallpaper.
        holder.svgaView.setLoops(-1);  // 无限循环动画

        // 设置动画回调
        holder.svgaView.setCallback(new com.opensource.svgaplayer.SVGACallback() {
            // 动画步骤变化时绘制壁纸
            @Override
            public void onStep(int frameIndex, double progress) {
                FrameRenderer renderer = holder;
                com.opensource.svgaplayer.SVGADrawable frameDrawable = drawable;

                // 检查绘制条件（可见性和surfaceHolder）
                if (DynamicWallpaperService.visible && renderer.surfaceHolder != null) {
                    // 按需创建文本绘制器
                    if (renderer.textDrawable == null) {
                        // Created once here and reused on every later step.
                        renderer.textDrawable = new WallpaperLabelDrawable();
                    }

                    try {
                        // 锁定Surface获取Canvas
                        Canvas canvas = renderer.surfaceHolder.lockCanvas();

                        // lockCanvas can return null, in which case nothing is painted for this
                        // step.
                        if (canvas != null) {
                            // 清除画布（透明）
                            canvas.drawColor(-1, PorterDuff.Mode.CLEAR);

                            // 传入当前帧的SvgaDrawable并绘制
                            renderer.textDrawable.svgaDrawable = frameDrawable;
                            renderer.textDrawable.draw(canvas);
                        }

                        // 解锁并提交Canvas
                        renderer.surfaceHolder.unlockCanvasAndPost(canvas);
                    } catch (Exception e) {
                        // Any exception drops only this frame, and the next step tries again.
                        e.printStackTrace();
                    }
                }
            }

            // 空实现
            @Override
            public void onFinished() {}

            // 空实现
            @Override
            public void onRepeat() {}
        });

        // 启动SVGA动画
        holder.svgaView.startAnimation();
    }
}
