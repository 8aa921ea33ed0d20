package app.junk.report;

public final class IndexLabelFormatter implements h.e.a.a.f.d {
    public static final IndexLabelFormatter INSTANCE = new IndexLabelFormatter();

    @Override
    public final String a(float f2, h.e.a.a.d.a aVar) {
        // One is added before truncating, so index 0 shows as "1".
        return (int) (f2 + 1) + "";
    }
}
