package antivirus.junkfile.ram.cleaner.base.utils

import androidx.lifecycle.DefaultLifecycleObserver

import app.cleaner.main.core.AppHelper

/**
 * Watches the process lifecycle for SuApp on Android 12 and later, holding the app's helper.
 */
class HelperLifecycleObserver(val appHelper: AppHelper) : DefaultLifecycleObserver
