/*
 * Lists per-app network data usage on API 23 and up. onCreate wires a RecyclerView to a
 * NetworkAdapter and hooks up the close, title and item-click listeners, each given this activity.
 * Every set of isShowMonth asks the NetworkStatsViewModel to load a period, using real stats or
 * sample ones depending on usage access. Results come back through viewModel.state, collected
 * while the activity is at least STARTED by StatsFlowCollector, which replaces the adapter's items
 * on each Success.
 */
package antivirus.allatix.ram.cleaner.network.stats

import android.os.Build
import android.os.Bundle
import android.view.MotionEvent
import androidx.annotation.RequiresApi
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import app.account.sync.Analytics
import app.home.ui.FirstRunActivity
import app.netinfo.listeners.NetworkAdapter
import app.netstats.listeners.NetworkStatsCloseListener
import app.netstats.listeners.UsageAccessCallback
import app.netstats.listeners.UsageState as NetworkStatsState
import app.netstats.listeners.NetworkStatsToggleListener
import app.netstats.listeners.NetworkStatsViewModel
import app.netstats.listeners.setMockStatesType
import app.netstats.listeners.setStatsType
import app.ui.binding.RecyclerItemBinding
import com.safedk.android.analytics.brandsafety.DetectTouchUtils
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import kotlin.properties.Delegates

@RequiresApi(Build.VERSION_CODES.M)
class NetworkStatsActivity : FirstRunActivity() {
    private val binding: RecyclerItemBinding by lazy {
        RecyclerItemBinding.inflate(layoutInflater)
    }

    /**
     * Built at construction, so a single instance serves the activity's whole life and is attached
     * to the RecyclerView in onCreate.
     */
    private val adapter: NetworkAdapter = NetworkAdapter(this)

    /**
     * Lazy, so the provider lookup runs after the activity is attached; the provider keeps the
     * same instance across configuration changes.
     */
    private val viewModel: NetworkStatsViewModel by lazy {
        ViewModelProvider(this).get(NetworkStatsViewModel::class.java)
    }

    /**
     * Starts as true and is set to true again when collection starts. Every set loads the last 30
     * days (true) or the last 24 hours (false): per app with usage access, else the sample list
     * with the prompt to grant it.
     */
    var isShowMonth: Boolean by Delegates.observable(true) { _, _, month ->
        lifecycleScope.launch {
            // Checked on every set, so after access is granted the next toggle switches from
            // sample to real data.
            if (Analytics.hasUsageAccess(applicationContext)) {
                // For both calls, 1 selects the 30-day period and 2 the 24-hour one.
                viewModel.setStatsType(if (month) 1 else 2, applicationContext)
            } else {
                viewModel.setMockStatesType(if (month) 1 else 2, applicationContext)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        Analytics.logEvent("NET_TRF_PAGE")

        binding.icon.setOnClickListener(
                NetworkStatsCloseListener(this)
        )

        binding.recyclerView.layoutManager = LinearLayoutManager(applicationContext)
        binding.recyclerView.adapter = adapter

        adapter.onItemClick = UsageAccessCallback(this)

        binding.title.setOnClickListener(
                NetworkStatsToggleListener(this)
        )

        // The assignment starts its own load coroutine; repeatOnLifecycle then suspends here,
        // restarting collection each time the activity reaches STARTED and cancelling it when
        // stopped.
        lifecycleScope.launch {
            launch {
                // Delegates.observable calls its handler on every set, even with an unchanged
                // value, so this triggers the first load.
                isShowMonth = true

                // Start data collection
                repeatOnLifecycle(Lifecycle.State.STARTED) {
                    // A new collector is created on each restart; it holds only the activity
                    // reference.
                    viewModel.state.collect(StatsFlowCollector(this@NetworkStatsActivity))
                }
            }
        }
    }

    override fun dispatchTouchEvent(me: MotionEvent?): Boolean {
        DetectTouchUtils.activityOnTouch("com.bumptech.glide", me)
        return super.dispatchTouchEvent(me)
    }

    private class StatsFlowCollector(private val activity: NetworkStatsActivity) : FlowCollector<NetworkStatsState>{
        override suspend fun emit(value: NetworkStatsState) {
            when (value) {
                // Idle changes nothing, so the list keeps what it last showed.
                NetworkStatsState.Idle -> {

                }
                is NetworkStatsState.Success -> {
                    // Clearing then adding replaces the whole list; notifyDataSetChanged redraws
                    // every row because no per-item changes are computed.
                    activity.adapter.items.clear()
                    activity.adapter.items.addAll(value.data)
                    activity.adapter.notifyDataSetChanged()
                }
            }
        }
    }
}
