/*
 * Binds the account authenticator service, returning the binder of an AccountAuthenticator that is
 * built lazily on first bind.
 */
package antivirus.junkfile.ram.cleaner.account

import android.app.Service
import android.content.Intent
import android.os.IBinder
import app.account.sync.AccountAuthenticator

class AuthenticatorService : Service() {
    private val authenticator by lazy {
        AccountAuthenticator(applicationContext)
    }

    override fun onBind(intent: Intent?): IBinder? {
        return authenticator.iBinder
    }
}
