/*
 * Sends every back press to the host fragment's callback goBack; the handler starts enabled, and a
 * null callback makes presses no-ops.
 */
package app.photo.compress

import androidx.activity.OnBackPressedCallback

class BackPressHandler(
    private val host: PhotoCompressResultFragment
) : OnBackPressedCallback(true) {
    override fun handleOnBackPressed() = host.callback?.goBack() ?: Unit
}
