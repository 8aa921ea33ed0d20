// Stand-in for MPAndroidChart's PieChart (not served here): draws the slices of its data set as a ring, with the
// centre text in the middle.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.interfaces.datasets.IPieDataSet;

public class PieChart extends Chart<PieData> {
    private CharSequence mCenterText = "";
    private final RectF mOval = new RectF();

    public PieChart(Context context) {
        super(context);
    }

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCenterText(CharSequence text) {
        mCenterText = text == null ? "" : text;
        invalidate();
    }

    public CharSequence getCenterText() {
        return mCenterText;
    }

    @Override
    protected void drawData(Canvas canvas) {
        IPieDataSet set = mData.getDataSetByIndex(0);
        float total = 0f;
        for (int i = 0; i < set.getEntryCount(); i++) {
            total += Math.max(0f, set.getEntryForIndex(i).getValue());
        }
        float size = Math.min(getWidth(), getHeight());
        float ring = size / 8f;
        mOval.set((getWidth() - size) / 2f + ring / 2f, (getHeight() - size) / 2f + ring / 2f,
                (getWidth() + size) / 2f - ring / 2f, (getHeight() + size) / 2f - ring / 2f);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(ring);
        float start = -90f;
        for (int i = 0; total > 0f && i < set.getEntryCount(); i++) {
            float sweep = 360f * Math.max(0f, set.getEntryForIndex(i).getValue()) / total;
            mPaint.setColor(set.getColor(i));
            canvas.drawArc(mOval, start, sweep, false, mPaint);
            start += sweep;
        }
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setColor(Color.BLACK);
        mPaint.setTextAlign(Paint.Align.CENTER);
        mPaint.setTextSize(size / 10f);
        canvas.drawText(mCenterText.toString(), getWidth() / 2f, getHeight() / 2f + size / 30f, mPaint);
    }
}
