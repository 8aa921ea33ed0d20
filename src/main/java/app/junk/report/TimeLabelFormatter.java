package app.junk.report;

import app.account.sync.Analytics;

public final class TimeLabelFormatter implements h.e.a.a.f.d {
    public static final TimeLabelFormatter INSTANCE = new TimeLabelFormatter();

    @Override
    public final String a(float f2, h.e.a.a.d.a aVar) {
        // Casting to long drops any fraction before the value is formatted.
        return Analytics.formatValue((long) f2).getLabel();
    }
}
