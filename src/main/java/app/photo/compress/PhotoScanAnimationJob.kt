package app.photo.compress

import app.ui.binding.MediaCardBinding
import kotlinx.coroutines.CoroutineScope

/**
 * The scan page's job: runPhotoScanAnimation for this fragment and its views.
 */
class PhotoScanAnimationJob(
    private val binding: MediaCardBinding,
    private val fragment: PhotoCompressFragment
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = runPhotoScanAnimation(binding, fragment)
}
