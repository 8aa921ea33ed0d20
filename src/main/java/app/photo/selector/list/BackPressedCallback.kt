/*
 * Forwards each back press to the fragment, which hides an open preview or navigates back.
 */
package app.photo.selector.list

import androidx.activity.OnBackPressedCallback

class BackPressedCallback(val fragment: PhotoSelectorFragment) : OnBackPressedCallback(true) {
    override fun handleOnBackPressed() {
        fragment.dismissPreviewOrBack()
    }
}
