/*
 * Toggles one app's lock flag when the user taps it, then keeps the activity's selected list and
 * result title in step with that flag, working only through state held on the passed activity.
 */
package applocker.guide

import antivirus.junkfile.ram.cleaner.R
import antivirus.junkfile.ram.cleaner.applocker.ui.main.AppLockerGuideActivity
import antivirus.junkfile.ram.cleaner.applocker.ui.security.AppLockItemItemViewState

// 切换 App 的锁定状态，并更新已选列表和标题
class AppSelectedReference(private val receiver: AppLockerGuideActivity): (AppLockItemItemViewState) -> Unit {

    override
    fun invoke(item: AppLockItemItemViewState) {

        item.isLocked = !item.isLocked
        receiver.adapter.notifyDataSetChanged()
        // Removing before the conditional add stops this toggle from adding a second copy, and a
        // re-locked item moves to the end of the list.
        receiver.selectedItems.remove(item)
        if (item.isLocked) {
            receiver.selectedItems.add(item)
        }
        if (receiver.selectedItems.isNotEmpty()) {
            receiver.binding!!.tvResultTitle.text = (receiver.getString(R.string.gd_lock_protect) + " " + "[${receiver.selectedItems.size}${receiver.getString(R.string.guide_item_unit)}]" + " ")
        } else {

            // The empty-selection text replaces the count once the last item is unlocked.
            receiver.binding!!.tvResultTitle.text = receiver.getString(R.string.guide_item_tap_unlocked)

        }
    }

}
