/*
 * Axis formatter that shows a zero-based index as a one-based whole number. 0 becomes "1", and 4.7
 * becomes "5" because 5.7 is truncated.
 */
package app.junk.report;

public final class IndexLabelFormatter implements com.github.mikephil.charting.formatter.IAxisValueFormatter {
    public static final IndexLabelFormatter INSTANCE = new IndexLabelFormatter();

    @Override
    public final String getFormattedValue(float f2, com.github.mikephil.charting.components.AxisBase aVar) {
        return (int) (f2 + 1) + "";
    }
}
