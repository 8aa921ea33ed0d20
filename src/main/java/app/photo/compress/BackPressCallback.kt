/*
 * Back-press handler that passes every back press to the fragment's tipsController, if one is set.
 */
package app.photo.compress

import androidx.activity.OnBackPressedCallback

class BackPressCallback(private val fragment: PhotoCompressionTipsFragment): OnBackPressedCallback(/* enabled = */ true){
    override fun handleOnBackPressed() {
        fragment.apply {
            tipsController?.goBack()
        }
    }
}
