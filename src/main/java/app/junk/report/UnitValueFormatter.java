/*
 * Axis formatter that truncates the value and appends the fragment's value unit string plus a
 * space, so 12.8 becomes "12 " followed by the unit and " ". getString needs the fragment to be
 * attached.
 */
package app.junk.report;

public final class UnitValueFormatter implements com.github.mikephil.charting.formatter.IAxisValueFormatter {
    public final AutoJunkReportFragment fragment;

    public UnitValueFormatter(AutoJunkReportFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final String getFormattedValue(float f2, com.github.mikephil.charting.components.AxisBase aVar) {
        return (int) f2 + " " + this.fragment.getString(R.string.report_value_unit) + " ";
    }
}
