// Stand-in for com.opensource.svgaplayer.SVGAImageView (SVGAPlayer, not served here): an ImageView
// that shows its (blank) SVGADrawable. A started animation with a loop count reports onFinished to
// its callback after one second per loop, on the main looper; one that loops forever never finishes.
package com.opensource.svgaplayer;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.ImageView;

public class SVGAImageView extends ImageView {
    private static final long LOOP_MILLIS = 1000L;
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    /** Number of loops to play; 0 or less loops forever. */
    private int loops = 0;
    private boolean clearsAfterStop = true;
    private FillMode fillMode = FillMode.Forward;
    private SVGACallback callback;
    private final Runnable finish = () -> {
        if (clearsAfterStop) {
            clearSvgaDrawable();
        }
        if (callback != null) {
            callback.onFinished();
        }
    };

    public SVGAImageView(Context context) {
        super(context);
    }

    public SVGAImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SVGAImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public int getLoops() {
        return loops;
    }

    public void setLoops(int loops) {
        this.loops = loops;
    }

    public boolean getClearsAfterStop() {
        return clearsAfterStop;
    }

    public void setClearsAfterStop(boolean clearsAfterStop) {
        this.clearsAfterStop = clearsAfterStop;
    }

    public FillMode getFillMode() {
        return fillMode;
    }

    /** Whether the last frame (Forward) or the first (Backward) stays after the end. */
    public void setFillMode(FillMode fillMode) {
        this.fillMode = fillMode;
    }

    public SVGACallback getCallback() {
        return callback;
    }

    public void setCallback(SVGACallback callback) {
        this.callback = callback;
    }

    public void setVideoItem(SVGAVideoEntity videoItem) {
        setImageDrawable(videoItem == null ? null : new SVGADrawable(videoItem));
    }

    public void startAnimation() {
        MAIN.removeCallbacks(finish);
        if (loops > 0) {
            MAIN.postDelayed(finish, loops * LOOP_MILLIS);
        }
    }

    public void stopAnimation() {
        stopAnimation(clearsAfterStop);
    }

    public void stopAnimation(boolean clear) {
        MAIN.removeCallbacks(finish);
        if (clear) {
            clearSvgaDrawable();
        }
    }

    /** Takes the animation's drawable away; any other drawable the view shows stays. */
    private void clearSvgaDrawable() {
        if (getDrawable() instanceof SVGADrawable) {
            setImageDrawable(null);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        MAIN.removeCallbacks(finish);
    }

    public enum FillMode {
        Backward,
        Forward
    }
}
