package app.photo.compress

import androidx.activity.OnBackPressedCallback

class BackPressHandler(
    private val host: PhotoCompressHost
) : OnBackPressedCallback(true) {
    override fun handleOnBackPressed() = host.view?.goBack() ?: Unit
}
