// Stand-in for MPAndroidChart's LineChart (not served here): draws the first data set as a polyline.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

public class LineChart extends BarLineChartBase<LineData> {
    public LineChart(Context context) {
        super(context);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void drawData(Canvas canvas) {
        ILineDataSet set = mData.getDataSetByIndex(0);
        int count = set.getEntryCount();
        float yMax = mData.getYMax();
        if (count < 2) {
            return;
        }
        mPaint.setColor(set.getColor(0));
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
        float step = getWidth() / (float) (count - 1);
        for (int i = 1; i < count; i++) {
            canvas.drawLine((i - 1) * step, yOf(set.getEntryForIndex(i - 1), yMax),
                    i * step, yOf(set.getEntryForIndex(i), yMax), mPaint);
        }
        mPaint.setStyle(Paint.Style.FILL);
    }

    private float yOf(Entry entry, float yMax) {
        return yMax <= 0f ? getHeight() : getHeight() * (1f - entry.getY() / yMax);
    }
}
