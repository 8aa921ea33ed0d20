package app.allatix.specific.scan;

import java.util.Comparator;

import l.r.b.p;
import l.r.c.j_2;

/**
 * Adapts a two-argument function to Comparator; its result must be a Number, which is read as an
 * int.
 */
public final class FunctionComparator implements Comparator {

    public final p comparison;

    public FunctionComparator(p comparison) {
        this.comparison = comparison;
    }

    @Override
    public final int compare(Object p1, Object p2) {
        p tmp0 = this.comparison;
        j_2.f(tmp0, "$tmp0");
        return ((Number) tmp0.invoke(p1, p2)).intValue();
    }
}
