/*
 * Copies a Success state's items into the activity's adapter and redraws the whole list.
 */
package app.netinfo.listeners

import antivirus.junkfile.ram.cleaner.network.info.NetworkInfoActivity

class AdapterUpdateCoroutine(
    val activity: NetworkInfoActivity,
    val state: NetworkInfoState,
) {
    fun run() {
        activity.adapter.items.clear()
        // The caller must pass a Success state; Loading fails this cast.
        activity.adapter.items.addAll((state as NetworkInfoState.Success).data)
        activity.adapter.notifyDataSetChanged()
    }
}
