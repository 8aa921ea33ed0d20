// Stand-in for MPAndroidChart's BarChart (not served here): draws each entry of the first data set as a bar.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

public class BarChart extends BarLineChartBase<BarData> {
    public BarChart(Context context) {
        super(context);
    }

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void drawData(Canvas canvas) {
        IBarDataSet set = mData.getDataSetByIndex(0);
        int count = set.getEntryCount();
        float yMax = mData.getYMax();
        if (count == 0 || yMax <= 0f) {
            return;
        }
        float slot = getWidth() / (float) count;
        for (int i = 0; i < count; i++) {
            BarEntry entry = set.getEntryForIndex(i);
            float top = getHeight() * (1f - Math.max(0f, entry.getY()) / yMax);
            mPaint.setColor(set.getColor(i));
            canvas.drawRect(i * slot + slot / 4f, top, (i + 1) * slot - slot / 4f, getHeight(), mPaint);
        }
    }
}
