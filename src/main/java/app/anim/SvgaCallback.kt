package app.anim

import com.opensource.svgaplayer.SVGAImageView
import app.listener.e_2
import app.listener.i_2
import app.listener.q

internal class SvgaCallback(private val imageView: SVGAImageView) : i_2.d {
    /**
     * The drawable must be set on the view before d() runs.
     */
    override fun b(videoItem: q) {
        val drawable = e_2(videoItem)
        imageView.setImageDrawable(drawable)
        imageView.d()
    }

    override fun a() {}
}
