/*
 * Back-press handler that is enabled from construction and moves the fragment on through
 * navigateToNext.
 */
package app.photo.compress

import androidx.activity.OnBackPressedCallback

class BackPressCallback2(val fragment: PhotoMirrorPreviewFragment) : OnBackPressedCallback(true) {
    override fun handleOnBackPressed() {
        fragment.navigateToNext()
    }
}
