package app.junk.report;

import android.graphics.Color;

import java.util.List;
import java.util.Objects;

public class ColoredBarDataSet extends h.e.a.a.e.d implements h.e.a.a.h.b.a {
    public int alpha = 120;
    public int barShadowColor = Color.BLACK;
    public int entryCount = 0;
    public final List<h.e.a.a.e.b> entries;
    public int highlightColor = Color.rgb(215, 215, 215);
    public String[] stackLabels = new String[0];
    public int stackMode = 1;

    @Override
    public h.e.a.a.k.c B(int i) {
        throw null;
    }

    @Override
    public int Q(int i) {
        // Highlighted entries get a fixed blue, all others the first set color
        if (((h.e.a.a.e.b) (h.e.a.a.e.i_2) this.o.get(i)).e) {
            return Color.parseColor("#FF038DE2");
        }
        return (Integer) this.a_4.get(0);
    }

    @Override
    public int V() {
        return this.highlightColor;
    }

    @Override
    public int g0() {
        return this.stackMode;
    }

    @Override
    public int k0() {
        return this.alpha;
    }

    @Override
    public boolean o0() {
        // True only when stackMode is above its default of 1.
        return this.stackMode > 1;
    }

    @Override
    public int q() {
        return this.barShadowColor;
    }

    @Override
    public String[] q0() {
        return this.stackLabels;
    }

    /**
     * Every entry must be non-null; a null element throws NullPointerException before entries is
     * assigned.
     */
    public ColoredBarDataSet(List<h.e.a.a.e.b> list, String str) {
        super(list, str);
        this.t = Color.rgb(0, 0, 0);
        checkEntries(list);
        countEntries(list);
        this.entries = list;
    }

    public final void checkEntries(List list) {
        int i = 0;
        while (i < list.size()) {
            Objects.requireNonNull((h.e.a.a.e.b) list.get(i));
            i++;
        }
    }

    /**
     * Restarts at zero, so calling this again never adds to an earlier count.
     */
    public final void countEntries(List list) {
        this.entryCount = 0;
        int i = 0;
        while (i < list.size()) {
            Objects.requireNonNull((h.e.a.a.e.b) list.get(i));
            this.entryCount++;
            i++;
        }
    }

    @Override
    public List e() {
        return null;
    }

    @Override
    public void J0(h.e.a.a.e.i_2 entry) {
        h.e.a.a.e.b bVar = (h.e.a.a.e.b) entry;
        // Null entries and entries with a NaN value are skipped entirely. They never widen q or p
        // and never reach K0.
        if (bVar != null && !Float.isNaN(bVar.b)) {
            float f = bVar.b;
            // q only falls and p only rises: after values 5, 2 and 9, q is at most 2 and p at
            // least 9.
            if (f < this.q) {
                this.q = f;
            }
            if (f > this.p) {
                this.p = f;
            }
            K0(bVar);
        }
    }

    @Override
    public float x() {
        return 0.0F;
    }
}
