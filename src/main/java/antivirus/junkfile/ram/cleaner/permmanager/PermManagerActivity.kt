package antivirus.junkfile.ram.cleaner.permmanager

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import antivirus.allatix.ram.cleaner.R
import app.home.ui.FirstRunActivity
import app.home.ui.PermissionStatusSource
import app.permission.FinishClickListener
import app.permission.HeaderItem
import app.permission.ListItem
import app.permission.PermissionAdapter
import app.permission.PermissionIntentLauncher
import app.permission.PermissionItem
import app.permission.PermissionResultCallback
import app.permission.TopItem

/**
 * Lists the six permissions the app uses with their state; a tap opens the system screen that
 * grants it (PermissionIntentLauncher). Coming back, the user confirms the grant in a dialog.
 */
class PermManagerActivity : FirstRunActivity() {

    var adapter: PermissionAdapter? = null
    /** The permission type last opened; 0 when none is pending. */
    var pendingPermission = DEFAULT_TYPE
    private val items = ArrayList<ListItem>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_perm_manager)
        findViewById<android.view.View>(R.id.iv_back)!!.setOnClickListener(FinishClickListener(this))
        refreshPermissions()
        adapter = PermissionAdapter(this, items, PermissionIntentLauncher(this))
        findViewById<RecyclerView>(R.id.rv_perm)!!.also {
            it.layoutManager = LinearLayoutManager(this)
            it.adapter = adapter
        }
    }

    override fun onResume() {
        super.onResume()
        adapter?.notifyDataSetChanged()
        if (pendingPermission != DEFAULT_TYPE) {
            PermissionStatusSource(this, PermissionResultCallback(this)).show()
        }
    }

    /** Rebuilds the rows: the tip, the header, then one row per permission type 1 to 6. */
    fun refreshPermissions() {
        items.clear()
        items.add(TopItem().also { it.html = getString(R.string.perm_manager_top) })
        items.add(HeaderItem().also { it.title = getString(R.string.perm_manager_title) })
        val rows = arrayOf(
            R.drawable.home_perm_manager to R.string.perm_row_overlay,
            R.drawable.layer_risk_item_app_autorun to R.string.perm_row_auto_start,
            R.drawable.home_auto_junk to R.string.perm_row_files,
            R.drawable.layer_risk_item_app_permission to R.string.perm_row_usage,
            R.drawable.main_list_noti_l to R.string.perm_row_listener,
            R.drawable.home_notification to R.string.perm_row_notifications
        )
        rows.forEachIndexed { index, (icon, text) ->
            items.add(PermissionItem().also {
                it.permissionType = index + 1
                it.iconRes = icon
                it.description = getString(text)
            })
        }
    }

    companion object {
        const val DEFAULT_TYPE = 0
    }
}
