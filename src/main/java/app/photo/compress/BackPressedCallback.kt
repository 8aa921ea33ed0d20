package app.photo.compress

import androidx.activity.OnBackPressedCallback

class BackPressedCallback(private val fragment: PhotoCompressFragment2) :
    OnBackPressedCallback(true) {
    override fun handleOnBackPressed() {
        fragment.navigator?.goBack()
    }
}
