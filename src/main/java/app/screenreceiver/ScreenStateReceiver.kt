/*
 * Handles screen broadcasts: only screen-off acts, asking PopNotifier to consider notice 7;
 * screen-on and user-present are matched and ignored, and a null intent or action returns early.
 */
package app.screenreceiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import app.loading.PopNotifier

class ScreenStateReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        val s = intent?.getAction() ?: return

        when (s) {
            Intent.ACTION_SCREEN_ON -> {}
            Intent.ACTION_SCREEN_OFF -> PopNotifier.getInstance().maybeShowNotice(7)
            Intent.ACTION_USER_PRESENT -> {}
        }
    }
}
