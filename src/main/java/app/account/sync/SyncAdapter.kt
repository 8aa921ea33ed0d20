package app.account.sync

import android.accounts.Account
import android.content.AbstractThreadedSyncAdapter
import android.content.ContentProviderClient
import android.content.Context
import android.content.SyncResult
import android.os.Bundle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class SyncAdapter(context: Context, autoInitialize: Boolean) : AbstractThreadedSyncAdapter(context, autoInitialize) {
    /**
     * There is no SupervisorJob or handler here. Exceptions from sendReport are caught inside the
     * launch instead.
     */
    private val scope = CoroutineScope(Dispatchers.IO)
    private val TAG = SyncAdapter::class.simpleName
    override fun onPerformSync(
        account: Account?,
        extras: Bundle?,
        authority: String?,
        provider: ContentProviderClient?,
        syncResult: SyncResult?
    ) {
        // Returns immediately, so the framework sees the sync as finished. The report runs 20 s
        // later, and syncResult is never updated.
        scope.launch {
            delay(20000)
            try {
                context.sendReport()
            } catch (e: Exception){
                e.printStackTrace()
            }

        }
    }
}
