/*
 * Implements the SVGA parser's play callback with an empty onPlay; INSTANCE is a shared stateless
 * instance.
 */
package app.billing;

import java.util.List;

public final class NoOpConsumeListener implements com.opensource.svgaplayer.SVGAParser.PlayCallback {
    public static final NoOpConsumeListener INSTANCE = new NoOpConsumeListener();

    @Override
    public final void onPlay(List list) {

    }
}
