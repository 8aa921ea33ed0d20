package app.scan.ui

import com.google.gson.reflect.TypeToken

/**
 * The subclass keeps List<ThreatItem> available at runtime so Gson can read a typed list.
 */
class LockedAppsToken : TypeToken<List<ThreatItem>>()
