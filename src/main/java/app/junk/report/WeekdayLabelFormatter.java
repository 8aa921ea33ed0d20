/*
 * Axis formatter whose labels follow the report fragment's mode, read on every call. In mode 0 it
 * maps 0 to 6 onto S M T W T F S. In any other mode it prints the whole number.
 */
package app.junk.report;

public final class WeekdayLabelFormatter implements com.github.mikephil.charting.formatter.IAxisValueFormatter {
    public final AutoJunkReportFragment fragment;

    public WeekdayLabelFormatter(AutoJunkReportFragment reportFragment) {
        this.fragment = reportFragment;
    }

    @Override
    public final String getFormattedValue(float f2, com.github.mikephil.charting.components.AxisBase aVar) {
        String label;
        // Weekly view shows weekday letters, the monthly view day numbers
        if (this.fragment.mode == 0) {
            int day = (int) f2;
            switch (day) {
                case 0:
                case 6:
                    label = "S";
                    break;
                case 1:
                    label = "M";
                    break;
                case 2:
                case 4:
                    label = "T";
                    break;
                case 3:
                    label = "W";
                    break;
                case 5:
                    label = "F";
                    break;
                // Unlike WeekdayFormatter, out-of-range values print the truncated integer, so 7.3
                // shows as "7".
                default:
                    label = String.valueOf(day);
                    break;
            }
        } else {
            // Monthly labels are truncated, not rounded, so 14.9 shows as "14".
            label = String.valueOf((int) f2);
        }
        return label;
    }
}
