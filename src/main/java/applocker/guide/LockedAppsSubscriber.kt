package applocker.guide

import app.applock.list.AppLockListItem
import io.reactivex.functions.Consumer

/** Hands each merged guide list to the given function. */
class LockedAppsSubscriber(private val onItems: (List<AppLockListItem>?) -> Unit) : Consumer<List<AppLockListItem>> {
    override fun accept(items: List<AppLockListItem>) = onItems(items)
}
