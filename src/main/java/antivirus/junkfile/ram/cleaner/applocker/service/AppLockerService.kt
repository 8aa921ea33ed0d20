package antivirus.junkfile.ram.cleaner.applocker.service

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.Service
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.IBinder
import androidx.core.app.NotificationCompat
import antivirus.cleaner.speedup.junk.R
import antivirus.junkfile.ram.cleaner.applocker.ui.overlay.activity.InternalOverlayValidationActivity
import antivirus.junkfile.ram.cleaner.applocker.ui.overlay.activity.OverlayValidationActivity
import app.applock.data.dao.LockedAppDao
import app.locker.helper.AppLockerHelper
import app.locker.pattern.data.AppSettingsDao
import dagger.android.AndroidInjection
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit

/**
 * Foreground service that watches the foreground app through usage stats and puts the pattern
 * prompt over a locked app, unless the locker is turned off or the user has just unlocked it.
 */
class AppLockerService : Service() {

    lateinit var helper: AppLockerHelper
    lateinit var patternDaoHelper: LockedAppDao
    lateinit var patternDao: AppSettingsDao

    private val disposables = CompositeDisposable()

    override fun onCreate() {
        AndroidInjection.inject(this)
        super.onCreate()
        startForeground(NOTIFICATION_ID, buildNotification())
        disposables.add(Observable.interval(0, POLL_MILLIS, TimeUnit.MILLISECONDS, Schedulers.io())
            .flatMapMaybe { Maybe.fromCallable<ComponentName> { lockedForegroundApp() } }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(::showPrompt) { it.printStackTrace() })
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int) = START_STICKY

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onDestroy() {
        disposables.dispose()
        super.onDestroy()
    }

    /**
     * The locked app that has just come to the foreground and needs the prompt, or null. Runs on
     * a worker thread: it reads the locked-app table. Leaving an unlocked app locks it again.
     */
    fun lockedForegroundApp(): ComponentName? {
        val foreground = helper.foregroundActivity() ?: return null
        val className = foreground.className
        if (className == OverlayValidationActivity::class.java.name ||
            className == InternalOverlayValidationActivity::class.java.name
        ) {
            return null
        }
        val packageName = foreground.packageName
        if (packageName == unlockedPackage || packageName == promptedPackage) {
            return null
        }
        unlockedPackage = null
        promptedPackage = null
        val enabled = getSharedPreferences("AppLockerPreferences", Context.MODE_PRIVATE)
            .getBoolean("AppLockerPreferences", true)
        if (!enabled || patternDaoHelper.find(packageName) == null) {
            return null
        }
        promptedPackage = packageName
        return foreground
    }

    private fun showPrompt(app: ComponentName) {
        val prompt = if (app.packageName == packageName) InternalOverlayValidationActivity::class.java
        else OverlayValidationActivity::class.java
        startActivity(
            Intent(this, prompt)
                .putExtra("KEY_PACKAGE_NAME", app.packageName)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
        )
    }

    private fun buildNotification(): android.app.Notification {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannel(CHANNEL_ID, getString(R.string.app_locker_title), NotificationManager.IMPORTANCE_MIN)
            (getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).createNotificationChannel(channel)
        }
        return NotificationCompat.Builder(this, CHANNEL_ID)
            .setSmallIcon(applicationInfo.icon)
            .setContentTitle(getString(R.string.app_locker_title))
            .setOngoing(true)
            .build()
    }

    companion object {
        private const val NOTIFICATION_ID = 1030
        private const val CHANNEL_ID = "app_locker"
        private const val POLL_MILLIS = 300L

        /** The app the user opened with the right pattern; it stays open until left. */
        @Volatile
        @JvmField
        var unlockedPackage: String? = null

        /** The locked app whose prompt is showing. */
        @Volatile
        private var promptedPackage: String? = null
    }
}
