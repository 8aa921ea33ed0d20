package app.photo.selector.list

import android.content.Context
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager

/**
 * Implements a function type, so it can be passed wherever a () -> RequestManager is expected.
 */
class GlideManagerProvider(private val context: Context) : () -> RequestManager {
    override fun invoke(): RequestManager {
        return (Glide.e(context).k())
    }
}
