/*
 * Axis formatter that casts the value to long, dropping any fraction, and returns the short form
 * of Analytics.formatSize for it. For example, 1536.9 is formatted as 1536.
 */
package app.junk.report;

import app.account.sync.Analytics;

public final class TimeLabelFormatter implements com.github.mikephil.charting.formatter.IAxisValueFormatter {
    public static final TimeLabelFormatter INSTANCE = new TimeLabelFormatter();

    @Override
    public final String getFormattedValue(float f2, com.github.mikephil.charting.components.AxisBase aVar) {
        return Analytics.formatSize((long) f2).formatShort();
    }
}
