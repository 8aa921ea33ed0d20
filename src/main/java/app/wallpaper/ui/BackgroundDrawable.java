/*
 * Builds a static wallpaper background. The constructor turns two drawable resources into bitmaps
 * once, using the screen size and dimension resources read at that moment, and fixes four
 * rectangles that place them. draw then fills a solid color, copies the corner bitmap near the
 * bottom-right and draws the background bitmap over it. draw ignores the drawable's own bounds, so
 * the layout changes only when a new instance is constructed.
 */
package app.wallpaper.ui;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.DisplayMetrics;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import antivirus.cleaner.speedup.junk.R;

import antivirus.junkfile.ram.cleaner.SuApp;

// 自定义可绘制对象（组合背景图片和右下角图片）
public class BackgroundDrawable extends Drawable {


    // 源矩形（定义从位图中绘制的部分）
    public final Rect backgroundSrcRect = new Rect();
    public final Rect cornerSrcRect = new Rect();

    // 目标矩形（定义在画布上的绘制位置）
    public final Rect backgroundDstRect = new Rect();
    public final Rect cornerDstRect = new Rect();

    // 背景和右下角图片的可绘制对象
    public final Drawable backgroundDrawable;
    public final Drawable cornerDrawable;

    // 屏幕尺寸
    public final int screenWidth;
    public final int screenHeight;
    public final int cornerRadius;   // 右下角图片宽度
    public final int cornerHeight;    // 右下角图片高度
    public final int shadowOffset;    // 绘制偏移量

    // 背景和右下角图片的位图
    public final Bitmap backgroundBitmap;
    public final Bitmap cornerBitmap;

    // 构造函数 - 初始化资源和计算矩形尺寸
    public BackgroundDrawable() {
        // 获取资源和显示度量
        Resources resources = SuApp.getInstance().getResources();
        DisplayMetrics displayMetrics = resources.getDisplayMetrics();

        // 保存屏幕尺寸
        screenWidth = displayMetrics.widthPixels;
        screenHeight = displayMetrics.heightPixels;

        // 获取尺寸资源
        cornerRadius = (int) resources.getDimension(R.dimen.wallpaper_corner_radius);
        cornerHeight = (int) resources.getDimension(R.dimen.wallpaper_corner_height);
        shadowOffset = (int) resources.getDimension(R.dimen.wallpaper_shadow_offset);

        // 加载背景图片和右下角图片
        backgroundDrawable = SuApp.getInstance().getResources().getDrawable(R.drawable.wallpaper_background_image);
        // The background bitmap is exactly screen-sized, and the corner bitmap is created at
        // cornerRadius by cornerHeight, so the getWidth and getHeight calls below return those
        // sizes.
        backgroundBitmap = createBitmapFromDrawable(screenWidth, screenHeight, backgroundDrawable);

        cornerDrawable = SuApp.getInstance().getResources().getDrawable(R.drawable.wallpaper_corner);
        cornerBitmap = createBitmapFromDrawable(cornerRadius, cornerHeight, cornerDrawable);

        // 初始化背景源矩形（完整位图）
        backgroundSrcRect.left = 0;
        backgroundSrcRect.top = 0;
        backgroundSrcRect.right = backgroundBitmap.getWidth();
        backgroundSrcRect.bottom = backgroundBitmap.getHeight();

        // 初始化背景目标矩形（向左上偏移）
        backgroundDstRect.left = -shadowOffset;
        backgroundDstRect.top = -shadowOffset;
        // The background keeps the screen's size while shifting up and left by shadowOffset, so a
        // shadowOffset-wide band along the right and bottom screen edges is left for the corner
        // image and the fill color.
        backgroundDstRect.right = screenWidth - shadowOffset;
        backgroundDstRect.bottom = screenHeight - shadowOffset;

        // 初始化右下角图片源矩形（完整位图）
        cornerSrcRect.left = 0;
        cornerSrcRect.top = 0;
        cornerSrcRect.right = cornerBitmap.getWidth();
        cornerSrcRect.bottom = cornerBitmap.getHeight();

        // 初始化右下角图片目标矩形（带偏移，位于屏幕右下角）
        cornerDstRect.left = screenWidth - cornerBitmap.getWidth() + shadowOffset;
        cornerDstRect.top = screenHeight - cornerBitmap.getHeight() + shadowOffset;
        cornerDstRect.right = screenWidth + shadowOffset;
        cornerDstRect.bottom = screenHeight + shadowOffset;
    }

    // 从可绘制对象创建位图的工具方法
    public static Bitmap createBitmapFromDrawable(int width, int height, Drawable drawable) {
        // 根据透明度选择合适的位图配置
        Bitmap.Config config = drawable.getOpacity() != PixelFormat.OPAQUE ?
                Bitmap.Config.ARGB_8888 : Bitmap.Config.RGB_565;

        // 创建位图和画布
        Bitmap bitmap = Bitmap.createBitmap(width, height, config);
        // An opaque drawable gets RGB_565, which has no alpha channel and uses 2 bytes per pixel
        // instead of 4; anything else keeps alpha with ARGB_8888.
        Canvas canvas = new Canvas(bitmap);

        // 设置绘制边界（带内边距）
        drawable.setBounds(10, 0, width - 10, height);

        // 将可绘制对象绘制到画布
        drawable.draw(canvas);

        // The bounds are inset 10 px on the left and right, so the drawable is squeezed into width
        // - 20 (a width of 300 gives 10..290) and the two side strips keep the new bitmap's
        // initial pixels; a width under 20 gives bounds whose right edge is left of the left edge.
        return bitmap;
    }

    // 主绘制方法
    @Override
    public void draw(@NonNull Canvas canvas) {
        // 绘制深色背景
        canvas.drawColor(0xFF0D0A2C);

        // 绘制右下角图片
        Paint cornerPaint = new Paint();
        // The corner is drawn first, so the background bitmap drawn next covers it wherever the
        // two rects overlap. The corner shows only through transparent background pixels or in the
        // band past the background's right and bottom edges.
        canvas.drawBitmap(cornerBitmap, cornerSrcRect, cornerDstRect, cornerPaint);

        // 绘制背景位图
        Paint backgroundPaint = new Paint();
        canvas.drawBitmap(backgroundBitmap, backgroundSrcRect, backgroundDstRect, backgroundPaint);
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
