package app.photo.compress.ui.select

import antivirus.allatix.ram.cleaner.photo.preview.PhotoPairItemVew
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager

/**
 * Supplies a Glide request manager tied to the given item view each time it is invoked.
 */
class RequestManagerLambda(private val view: PhotoPairItemVew) : Function0<RequestManager> {
    override fun invoke() = Glide.with(view)
}
