/*
 * Bar data set for MPAndroidChart that colors each bar by a flag stored in its entry. It keeps
 * plain fields for the highlight, shadow and stack settings that the chart reads through the
 * getters. The constructor hands the entries to the base class, then walks them twice: once
 * requiring each element to be non-null and once counting them into entryCount. calcMinMax widens
 * the Y range per entry and passes the entry on for the X range.
 */
package app.junk.report;

import android.graphics.Color;

import com.github.mikephil.charting.data.Entry;

import java.util.List;
import java.util.Objects;

public class ColoredBarDataSet extends com.github.mikephil.charting.data.BarLineScatterCandleBubbleDataSet<com.github.mikephil.charting.data.BarEntry> implements com.github.mikephil.charting.interfaces.datasets.IBarDataSet {
    /**
     * Returned as the highlight alpha.
     */
    public int alpha = 120;
    public int barShadowColor = Color.BLACK;
    public int entryCount = 0;
    public final List<com.github.mikephil.charting.data.BarEntry> entries;
    public int highlightColor = Color.rgb(215, 215, 215);
    public String[] stackLabels = new String[0];
    /**
     * Reported as the stack size; values above 1 make isStacked true, so the default of 1 means
     * plain bars.
     */
    public int stackMode = 1;

    @Override
    public com.github.mikephil.charting.model.GradientColor getGradientColor(int i) {
        throw null;
    }

    @Override
    public int getColor(int i) {
        // Highlighted entries get a fixed blue, all others the first set color
        if (Boolean.TRUE.equals(((Entry) this.mEntries.get(i)).getData())) {
            return Color.parseColor("#FF038DE2");
        }
        // Data that is null or anything but Boolean.TRUE lands here. Index 0 is read whatever i
        // is, so mColors must hold at least one color.
        return (Integer) this.mColors.get(0);
    }

    @Override
    public int getHighLightColor() {
        return this.highlightColor;
    }

    @Override
    public int getStackSize() {
        return this.stackMode;
    }

    @Override
    public int getHighLightAlpha() {
        return this.alpha;
    }

    @Override
    public boolean isStacked() {
        return this.stackMode > 1;
    }

    @Override
    public int getBarShadowColor() {
        return this.barShadowColor;
    }

    @Override
    public String[] getStackLabels() {
        return this.stackLabels;
    }

    public ColoredBarDataSet(List<com.github.mikephil.charting.data.BarEntry> list, String str) {
        super(list, str);
        this.mHighLightColor = Color.rgb(0, 0, 0);
        // checkEntries throws NullPointerException at the first null element, so the entries field
        // is assigned only after both passes succeed.
        checkEntries(list);
        countEntries(list);
        this.entries = list;
    }

    public final void checkEntries(List list) {
        int i = 0;
        while (i < list.size()) {
            Objects.requireNonNull((com.github.mikephil.charting.data.BarEntry) list.get(i));
            i++;
        }
    }

    /**
     * entryCount is reset before counting, so calling this twice on a list of three entries gives
     * 3, not 6.
     */
    public final void countEntries(List list) {
        this.entryCount = 0;
        int i = 0;
        while (i < list.size()) {
            Objects.requireNonNull((com.github.mikephil.charting.data.BarEntry) list.get(i));
            this.entryCount++;
            i++;
        }
    }

    @Override
    public List getGradientColors() {
        return null;
    }

    @Override
    public void calcMinMax(com.github.mikephil.charting.data.BarEntry entry) {
        com.github.mikephil.charting.data.BarEntry bVar = (com.github.mikephil.charting.data.BarEntry) entry;
        // Null entries and entries with a NaN value are skipped entirely. They never widen mYMin or mYMax
        // and never reach calcMinMaxX.
        if (bVar != null && !Float.isNaN(bVar.getY())) {
            float f = bVar.getY();
            // mYMin only falls and mYMax only rises: after values 5, 2 and 9, mYMin is at most 2 and
            // mYMax at least 9.
            if (f < this.mYMin) {
                this.mYMin = f;
            }
            if (f > this.mYMax) {
                this.mYMax = f;
            }
            // calcMinMaxX from the base class extends the X range with the same entry.
            calcMinMaxX(bVar);
        }
    }

    @Override
    public float getBarBorderWidth() {
        // Bars are drawn without a border.
        return 0.0F;
    }
}
