/*
 * Back-press handler, enabled from creation, that asks the fragment's navigator to go back.
 */
package app.photo.compress

import androidx.activity.OnBackPressedCallback

class PhotoBackPressCallback(
    private val fragment: PhotoCompressFragment
) : OnBackPressedCallback(true) {

    override fun handleOnBackPressed() {
        fragment.navigator?.goBack()
    }
}
