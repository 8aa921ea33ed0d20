/*
 * Axis formatter that truncates the value and maps 0 to 6 onto the letters S M T W T F S.
 */
package app.junk.report;

public final class WeekdayFormatter implements com.github.mikephil.charting.formatter.IAxisValueFormatter {
    public static final WeekdayFormatter INSTANCE = new WeekdayFormatter();

    @Override
    public final String getFormattedValue(float f2, com.github.mikephil.charting.components.AxisBase aVar) {
        String label;
        switch ((int) f2) {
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
            // Out-of-range values print the raw float rather than the truncated one, so 7.3 shows
            // as "7.3", while 2.5 is cut to 2 and shows "T".
            default:
                label = "" + f2;
                break;
        }
        return label;
    }
}
