package app.photo.selector.list

import android.content.Context
import android.graphics.drawable.Drawable
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder

/**
 * Implements a function type, so it can be passed wherever a () -> RequestBuilder<Drawable> is expected.
 */
class GlideManagerProvider(private val context: Context) : () -> RequestBuilder<Drawable> {
    override fun invoke(): RequestBuilder<Drawable> {
        return (Glide.with(context).asDrawable())
    }
}
