package app.boost.ui2;

/**
 * Only a() acts: it forwards to onScanCancel when the fragment has a listener; b and c are no-ops.
 */
public class PlaybackCallback implements h.i.a.c {
    public final BoostCleanedFragment listener;

    public PlaybackCallback(final BoostCleanedFragment listener) {
        this.listener = listener;
    }
    @Override
    public void b(final int n, final double n2) {
    }
    @Override
    public void c() {
    }
    @Override
    public void a() {
        if (this.listener.listener != null) {
            this.listener.listener.onScanCancel();
        }
    }
}
