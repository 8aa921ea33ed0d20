/*
 * Adapts a two-argument function into a java.util.Comparator, so a function value can be passed to
 * sort APIs.
 */
package app.allatix.specific.scan;

import java.util.Comparator;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class FunctionComparator implements Comparator {

    public final Function2 comparison;

    public FunctionComparator(Function2 comparison) {
        this.comparison = comparison;
    }

    @Override
    public final int compare(Object p1, Object p2) {
        Function2 tmp0 = this.comparison;
        Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
        // The function must return a Number; its int value is the compare result, so any other
        // return type fails with ClassCastException.
        return ((Number) tmp0.invoke(p1, p2)).intValue();
    }
}
