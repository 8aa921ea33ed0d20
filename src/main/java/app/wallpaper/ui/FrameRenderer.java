/*
 * Bundles what SvgaFrameCallback needs to animate the wallpaper: an SVGAImageView built on the
 * application context that plays the animation, the SurfaceHolder that frames are drawn to, and a
 * WallpaperLabelDrawable that stays null until the first drawing animation step creates it.
 */
package app.wallpaper.ui;

import android.view.SurfaceHolder;

import antivirus.junkfile.ram.cleaner.SuApp;

import com.opensource.svgaplayer.SVGAImageView;

// 壁纸渲染器（管理SVGA动画渲染到SurfaceHolder）
public class FrameRenderer {
    // SVGA动画视图（用于加载和播放动画）
    public final SVGAImageView svgaView;
    // 文本绘制器（按需创建）
    public WallpaperLabelDrawable textDrawable;
    // Surface持有者（用于绘制到LiveWallpaper）
    public final SurfaceHolder surfaceHolder;

    public FrameRenderer(SurfaceHolder holder) {
        // 创建SVGA视图
        svgaView = new SVGAImageView(
                SuApp.getInstance(),  // 全局应用上下文
                null,                 // 无AttributeSet
                0                     // 默认样式
        );
        this.surfaceHolder = holder;  // 保存SurfaceHolder引用
    }
}
