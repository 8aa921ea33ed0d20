/*
 * Back press calls the progress fragment's navigator goBack and does nothing while navigator is
 * null.
 */
package app.photo.compress

import androidx.activity.OnBackPressedCallback

class BackPressedCallback(private val fragment: PhotoCompressProgressFragment) :
    OnBackPressedCallback(true) {
    override fun handleOnBackPressed() {
        fragment.navigator?.goBack()
    }
}
