/*
 * Paints one full-screen wallpaper frame: a background color, a bold title and a wrapped subtitle
 * centered horizontally, and below them the current SVGA animation frame as an icon. The
 * constructor reads dimensions, colors and strings from resources once and prepares the paints and
 * the subtitle StaticLayout. draw recomputes the positions on each call and needs svgaDrawable set
 * first, which SvgaFrameCallback does before every draw. Positions come from the screen size read
 * at construction, not from the drawable's bounds.
 */
package app.wallpaper.ui;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.util.DisplayMetrics;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import antivirus.cleaner.speedup.junk.R;

import antivirus.junkfile.ram.cleaner.SuApp;

// 自定义可绘制对象（组合壁纸标识文字和图标）
public class WallpaperLabelDrawable extends Drawable {


    // 源矩形（定义从图标中绘制的部分）
    public final Rect srcRect = new Rect();
    // 目标矩形（定义在画布上的绘制位置）
    public final Rect dstRect = new Rect();

    // SVGA动画可绘制对象（用于绘制动态图标）
    public com.opensource.svgaplayer.SVGADrawable svgaDrawable;

    // 屏幕尺寸
    public final int screenWidth;
    public final int screenHeight;

    public final int contentWidth;   // 图标宽度
    public final int bottomMargin;        // 图标高度
    public final int titleTextSize;      // 标题文字大小
    public final int subtitleTextSize;   // 副标题文字大小
    public final int titleColor;         // 标题文字颜色
    public final int subtitleColor;      // 副标题文字颜色

    // 标题和副标题文字
    public final String titleText;
    public final String subtitleText;

    public final int itemSpacing;        // 项目间距
    public final int imageSpacing;        // 图像间距
    /**
     * The wrap width for subtitleLayout; subtitle text wider than this breaks onto more lines.
     */
    public final int subtitleWidth;       // 副标题宽度

    // 文字绘制画笔
    public final TextPaint titlePaint;
    public final TextPaint subtitlePaint;

    // 布局参数
    public final int titleWidth;     // 标题文字宽度
    public final int lineHeight;          // 文字行高
    public final StaticLayout subtitleLayout; // 副标题布局对象

    // 主构造函数 - 初始化资源和画笔
    public WallpaperLabelDrawable() {
        // 获取屏幕尺寸
        DisplayMetrics displayMetrics = SuApp.getInstance().getResources().getDisplayMetrics();
        screenWidth = displayMetrics.widthPixels;
        screenHeight = displayMetrics.heightPixels;

        // 获取尺寸资源
        contentWidth = (int) SuApp.getInstance().getResources().getDimension(R.dimen.wallpaper_content_width);
        bottomMargin = (int) SuApp.getInstance().getResources().getDimension(R.dimen.wallpaper_bottom_margin);
        titleTextSize = (int) SuApp.getInstance().getResources().getDimension(R.dimen.wallpaper_title_text_size);
        subtitleTextSize = (int) SuApp.getInstance().getResources().getDimension(R.dimen.wallpaper_subtitle_text_size);

        // 获取颜色资源
        titleColor = SuApp.getInstance().getResources().getColor(R.color.wallpaper_title);
        subtitleColor = SuApp.getInstance().getResources().getColor(R.color.wallpaper_subtitle);

        // 获取文字资源
        titleText = SuApp.getInstance().getResources().getString(R.string.wallpaper_label_title);
        subtitleText = SuApp.getInstance().getResources().getString(R.string.wallpaper_label_subtitle);

        // 获取间距和尺寸
        itemSpacing = (int) SuApp.getInstance().getResources().getDimension(R.dimen.wallpaper_item_spacing);
        imageSpacing = (int) SuApp.getInstance().getResources().getDimension(R.dimen.wallpaper_image_spacing);
        subtitleWidth = (int) SuApp.getInstance().getResources().getDimension(R.dimen.wallpaper_subtitle_width);

        // 初始化标题画笔
        titlePaint = new TextPaint();
        titlePaint.setAntiAlias(true);  // 抗锯齿
        titlePaint.setTextSize(titleTextSize);
        titlePaint.setColor(titleColor);
        titlePaint.setTypeface(Typeface.create("sans-serif", Typeface.BOLD));  // 粗体

        // 初始化副标题画笔
        subtitlePaint = new TextPaint();
        subtitlePaint.setAntiAlias(true);
        subtitlePaint.setTextSize(subtitleTextSize);
        subtitlePaint.setColor(subtitleColor);
        subtitlePaint.setTypeface(Typeface.create("sans-serif", Typeface.NORMAL));  // 常规字重

        // 计算标题文字宽度
        titleWidth = (int) titlePaint.measureText(titleText);

        // 获取文字行高
        Paint.FontMetrics fontMetrics = titlePaint.getFontMetrics();
        // The distance from the top to the bottom of the title font, used as the title's line
        // height in the vertical layout; the (int) cast truncates it.
        lineHeight = (int) (fontMetrics.bottom - fontMetrics.top);

        // 创建副标题布局（居中对齐，多行支持）
        subtitleLayout = new StaticLayout(
                subtitleText,
                subtitlePaint,
                subtitleWidth,
                Layout.Alignment.ALIGN_CENTER,
                1,      //行间距乘数（1为单倍行距）
                0,      //行间距附加值（像素）
                false   //是否包含字体内边距
        );
    }

    // 主绘制方法
    @Override
    public void draw(@NonNull Canvas canvas) {
        // 绘制背景颜色（使用资源中的颜色）
        canvas.drawColor(SuApp.getInstance().getResources().getColor(R.color.wallpaper_background));

        // 测量副标题布局尺寸
        int subtitleTextWidth = subtitleLayout.getWidth();
        // The layout's width is the wrap width passed in, not its widest line, so centering uses
        // the whole wrap box.
        int subtitleTextHeight = subtitleLayout.getHeight();

        // 设置源矩形（SVGA图标区域）
        srcRect.left = 0;
        srcRect.top = 0;
        srcRect.right = contentWidth;
        srcRect.bottom = bottomMargin;

        // 计算标题文字绘制位置（居中）
        int titleX = (screenWidth - titleWidth) / 2;
        // 计算标题Y轴位置（垂直居中偏移）
        int titleY = (screenHeight - (subtitleTextHeight / 2 + (lineHeight / 2 + bottomMargin + itemSpacing) + imageSpacing)) / 2 + 80;

        // 绘制标题文字
        canvas.drawText(titleText, titleX, titleY, titlePaint);

        // 保存画布状态（用于变换）
        canvas.save();

        // 计算副标题位置（水平居中）
        int subtitleX = (screenWidth - subtitleTextWidth) / 2;
        // 计算副标题Y轴位置（标题下方）
        int subtitleY = lineHeight / 2 + titleY + itemSpacing;

        // 平移画布到副标题绘制位置
        canvas.translate(subtitleX, subtitleY);

        // 绘制副标题布局
        subtitleLayout.draw(canvas);

        // 恢复画布状态
        canvas.restore();

        // 设置目标矩形（SVGA图标位置）
        dstRect.left = (screenWidth - contentWidth) / 2;
        // Worked example: a 1080x1920 screen, titleWidth 400, lineHeight 60, a subtitle layout 100
        // tall, an icon height (bottomMargin) of 300, itemSpacing 20 and imageSpacing 40 give an
        // estimated block height of 50 + (30 + 300 + 20) + 40 = 440. So titleY = (1920 - 440) / 2
        // + 80 = 820 (a text baseline) and titleX = 340; subtitleY = 30 + 820 + 20 = 870; the
        // icon's top is 870 + 100 + 40 = 1010.
        dstRect.top = subtitleY + subtitleTextHeight + imageSpacing;
        // canvas.restore has already undone the subtitle translate, so these are screen
        // coordinates; the icon rect is the same size as srcRect, so the bitmap is copied without
        // scaling.
        dstRect.right = dstRect.left + contentWidth;
        dstRect.bottom = dstRect.top + bottomMargin;

        // 获取图标位图尺寸
        int bitmapWidth = srcRect.right;
        int bitmapHeight = srcRect.bottom;

        // 从SVGA可绘制对象创建位图
        com.opensource.svgaplayer.SVGADrawable drawable = svgaDrawable;
        // A new ARGB_8888 bitmap the size of the icon is allocated on every draw, and the frame is
        // rendered into it before being copied to the screen canvas.
        Bitmap iconBitmap = Bitmap.createBitmap(
                bitmapWidth,
                bitmapHeight,
                Bitmap.Config.ARGB_8888
        );
        // The SVGA drawable is then inset 10 px on each side, as in
        // BackgroundDrawable.createBitmapFromDrawable, so a 400-wide icon renders into x 10..390
        // and the side strips stay transparent.
        Canvas bitmapCanvas = new Canvas(iconBitmap);

        // 设置绘制边界（带内边距）
        drawable.setBounds(10, 0, bitmapWidth - 10, bitmapHeight);

        // 绘制SVGA到位图
        drawable.draw(bitmapCanvas);

        // 将位图绘制到主画布
        canvas.drawBitmap(iconBitmap, srcRect, dstRect, new Paint());
    }

    // 设置透明度（空实现）
    @Override
    public void setAlpha(int alpha) {
    }

    // 设置颜色过滤器（空实现）
    @Override
    public void setColorFilter(@Nullable ColorFilter colorFilter) {
    }

    // 获取不透明度
    @Override
    public int getOpacity() {
        // Reports TRANSPARENT regardless of what draw paints.
        return PixelFormat.TRANSPARENT;
    }
}
