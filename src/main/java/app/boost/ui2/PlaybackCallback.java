/*
 * SVGA playback callback for BoostCleanedFragment. Step and repeat events are ignored; the end of
 * playback calls the fragment's ScanCallback.onScanCancel when one is set.
 */
package app.boost.ui2;

public class PlaybackCallback implements com.opensource.svgaplayer.SVGACallback {
    public final BoostCleanedFragment listener;

    public PlaybackCallback(final BoostCleanedFragment listener) {
        this.listener = listener;
    }
    @Override
    public void onStep(final int n, final double n2) {
    }
    @Override
    public void onRepeat() {
    }
    @Override
    public void onFinished() {
        if (this.listener.listener != null) {
            this.listener.listener.onScanCancel();
        }
    }
}
