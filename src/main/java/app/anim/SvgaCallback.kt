/*
 * Parse callback that wraps a parsed SVGA entity in a drawable, sets it on the held image view and
 * starts playback. Parse errors are ignored, leaving the view as it was.
 */
package app.anim

import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGADrawable
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity

internal class SvgaCallback(private val imageView: SVGAImageView) : SVGAParser.ParseCompletion {
    /**
     * The drawable must be set on the view before startAnimation() runs.
     */
    override fun onComplete(videoItem: SVGAVideoEntity) {
        val drawable = SVGADrawable(videoItem)
        imageView.setImageDrawable(drawable)
        imageView.startAnimation()
    }

    override fun onError() {}
}
