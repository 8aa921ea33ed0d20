/*
 * Draws a ring progress indicator with a percentage label in the middle. A grey full circle is
 * drawn as the track, then the label, then a colored arc from the top whose sweep follows
 * progress. setProgress updates the label and the arc and requests a redraw, and toBitmap renders
 * any drawable into a square bitmap.
 */
package app.ui.progress;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;

import antivirus.allatix.ram.cleaner.R;
import antivirus.junkfile.ram.cleaner.SuApp;

public class CircleProgressDrawable extends Drawable {
    public final Paint backgroundPaint;
    public final Paint progressPaint;
    public final Paint textPaint;
    public final int max;
    public final int startAngle;
    public final int strokeWidth;
    public int progress;
    public String text;

    /**
     * The color argument is a color resource id, resolved for both the arc and the label. The
     * stroke width comes from a dp_2 dimension resource.
     */
    public CircleProgressDrawable(int max, int color) {
        this.max = max;
        progress = 0;
        startAngle = -90;
        Resources resources = SuApp.getInstance().getApplicationContext().getResources();
        strokeWidth = (int) resources.getDimension(R.dimen.dp_2);
        progressPaint = new Paint();
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setColor(resources.getColor(color));
        progressPaint.setAntiAlias(true);
        progressPaint.setStrokeWidth(strokeWidth);
        progressPaint.setStrokeCap(Paint.Cap.ROUND);
        backgroundPaint = new Paint();
        backgroundPaint.setStyle(Paint.Style.STROKE);
        backgroundPaint.setColor(resources.getColor(R.color.color_dedede));
        backgroundPaint.setAntiAlias(true);
        backgroundPaint.setStrokeWidth(strokeWidth);
        backgroundPaint.setStrokeCap(Paint.Cap.ROUND);
        textPaint = new Paint();
        textPaint.setColor(resources.getColor(color));
        textPaint.setAntiAlias(true);
        textPaint.setTextSize(resources.getDimension(R.dimen.public_sp_12));
        textPaint.setTypeface(Typeface
                .create("sans-serif-condensed", Typeface.BOLD));
    }

    /**
     * Uses RGB_565 only when the drawable reports -1 (PixelFormat.OPAQUE), otherwise ARGB_8888.
     * This drawable reports -2, so it gets an alpha channel.
     */
    public static Bitmap toBitmap(int i, Drawable drawable) {
        Bitmap.Config config = drawable.getOpacity() != -1 ? Bitmap.Config.ARGB_8888 : Bitmap.Config.RGB_565;
        Bitmap createBitmap = Bitmap.createBitmap(i, i, config);
        Canvas canvas = new Canvas(createBitmap);
        drawable.setBounds(0, 0, i, i);
        drawable.draw(canvas);
        return createBitmap;
    }

    /**
     * The label keeps the raw value while the arc is clamped to max. With max 100,
     * setProgress(120) shows "120%" with a full ring. text is set only here, so this must be
     * called before the first draw.
     */
    public void setProgress(int i) {
        this.text = i + "%";
        this.progress = Math.min(i, this.max);
        invalidateSelf();
    }

    @Override
    public void draw(Canvas canvas) {
        Rect bounds = getBounds();
        // The center x comes from half the bounds height and the center y from half the width; the
        // two match only for square bounds. The radius subtracts the stroke width so the stroke
        // stays inside the bounds.
        int width = bounds.width() / 2;
        int height = bounds.height() / 2;
        int radius = height - this.strokeWidth;
        RectF rectF = new RectF();
        rectF.left = (float) (height - radius);
        rectF.top = (float) (width - radius);
        rectF.right = (float) (height + radius);
        rectF.bottom = (float) (width + radius);
        canvas.drawCircle((float) height, (float) width, (float) radius, this.backgroundPaint);
        float measureText = this.textPaint.measureText(this.text);
        Paint.FontMetrics fontMetrics = this.textPaint.getFontMetrics();
        // The baseline is placed at centerY + (bottom - top) / 2 - bottom, which vertically
        // centers the font's full height on the circle.
        canvas.drawText(this.text, ((float) height) - (measureText / 2.0f), (((((float) width) + ((fontMetrics.bottom - fontMetrics.top) / 2.0f)) - fontMetrics.bottom)), this.textPaint);
        // Starts at -90 degrees (twelve o'clock) and sweeps progress / 100 of a full turn,
        // whatever max is; for example, progress 25 sweeps 90 degrees.
        canvas.drawArc(rectF, (float) this.startAngle, (((float) this.progress) / 100.0f) * 360.0f, false, this.progressPaint);
    }

    @Override
    public int getIntrinsicHeight() {
        // Follows the current bounds, so the size is 0 until bounds are set.
        return getBounds().height();
    }

    @Override
    public int getIntrinsicWidth() {
        return getBounds().width();
    }

    @Override
    public void setAlpha(int i) {
        // Alpha and the color filter apply only to the progress arc, not to the track or the
        // label.
        this.progressPaint.setAlpha(i);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        this.progressPaint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return -2;
    }
}
