// Stand-in for MPAndroidChart's IDataSet (not served here): the entries of one data set and their colours.
package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.model.GradientColor;
import java.util.List;

public interface IDataSet<T extends Entry> {
    String getLabel();

    int getEntryCount();

    T getEntryForIndex(int index);

    float getYMin();

    float getYMax();

    /** The colour of the entry at this index; colours repeat when there are fewer than entries. */
    int getColor(int index);

    GradientColor getGradientColor(int index);

    List<GradientColor> getGradientColors();
}
