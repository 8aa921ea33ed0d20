/*
 * Reacts to the result of a permission status check for PermManagerActivity. Success persists
 * AUTO_RUN, refreshes the list and logs PERM_SUC, while denial logs PERM_FAIL, and both events are
 * labelled with the row stored in activity.pendingPermission.
 */
package app.permission

import antivirus.junkfile.ram.cleaner.SuApp
import antivirus.junkfile.ram.cleaner.permmanager.PermManagerActivity
import app.account.sync.Analytics
import app.home.ui.PermissionStatusSource

class PermissionResultCallback(private val activity: PermManagerActivity) :
        PermissionStatusSource.PermissionStatusListener {

    override fun onDone() {
        Analytics.saveBoolean(SuApp.getInstance(), "AUTO_RUN", true)
        activity.adapter?.notifyDataSetChanged()
        activity.refreshPermissions()
        Analytics.logEvent("PERM_SUC", activity.pendingPermission.toString())
        // Cleared only after the event is logged, so the event still carries the row. onDenied
        // leaves the value set, so a later onDone still reports that same row.
        activity.pendingPermission = 0
    }

    override fun onDenied() {
        Analytics.logEvent("PERM_FAIL", activity.pendingPermission.toString())
    }
}
