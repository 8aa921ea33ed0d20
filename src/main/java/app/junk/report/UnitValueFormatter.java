package app.junk.report;

public final class UnitValueFormatter implements h.e.a.a.f.d {
    public final ReportFragment fragment;

    public UnitValueFormatter(ReportFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final String a(float f2, h.e.a.a.d.a aVar) {
        // Truncates toward zero: 3.8 gives "3", then the string resource and a trailing space.
        return (int) f2 + " " + this.fragment.getString(2131951795) + " ";
    }
}
