/*
 * Binds the sync service, handing out the binder of a SyncAdapter that is built lazily with the
 * application context on first bind.
 */
package antivirus.junkfile.ram.cleaner.account

import android.app.Service
import android.content.Intent
import android.os.IBinder
import app.account.sync.SyncAdapter

class SyncService : Service() {
    private val tag = SyncService::class.simpleName
    private val syncAdapter by lazy {
        SyncAdapter(applicationContext, true)
    }

    override fun onBind(intent: Intent?): IBinder? {
        return syncAdapter.syncAdapterBinder
    }

    override fun onCreate() {
        super.onCreate()
    }
}
