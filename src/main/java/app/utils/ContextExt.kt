package app.utils

import android.content.Context
import android.provider.Settings
import app.account.sync.Analytics

/** A flag from the app's default preference file. */
fun Context.getPrefBoolean(key: String, defValue: Boolean): Boolean =
    Analytics.getBoolean(this, key, defValue)

/** Whether an accessibility service of this app is switched on. */
fun Context.isAccessibilityEnabled(): Boolean {
    val services = Settings.Secure.getString(contentResolver, Settings.Secure.ENABLED_ACCESSIBILITY_SERVICES)
    return services != null && services.contains("$packageName/")
}
