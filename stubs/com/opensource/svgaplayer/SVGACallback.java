// Stand-in for com.opensource.svgaplayer.SVGACallback (SVGAPlayer, not served here): playback events
// of an SVGAImageView. Only onFinished must be written; the others default to doing nothing.
package com.opensource.svgaplayer;

public interface SVGACallback {
    default void onPause() {}

    /** All loops have played. */
    void onFinished();

    default void onRepeat() {}

    default void onStep(int frame, double percentage) {}
}
