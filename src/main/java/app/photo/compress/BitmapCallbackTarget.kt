/*
 * Wraps a function as a Glide bitmap target that hands each loaded bitmap to the callback; a
 * failed or cleared load calls nothing.
 */
package app.photo.compress

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

class BitmapCallbackTarget(private val callback: (Bitmap) -> Unit) : CustomTarget<Bitmap>() {

    override fun onResourceReady(
        resource: Bitmap,
        transition: Transition<in Bitmap>?
    ) {
        callback(resource)
    }

    override fun onLoadCleared(placeholder: Drawable?) = Unit
}
