/*
 * Shows a Wi-Fi and network usage screen. It builds its view binding by hand, wires click
 * handlers, and then runs up to three coroutines that are tied to the STARTED state. The first
 * reads whether Wi-Fi is connected into the view model and restyles the Wi-Fi card and switch from
 * its flow. The second, on API 23 and up, loads 30 days of network usage and passes each Success
 * state to the list adapter. The third stores the current Wi-Fi details in the view model and
 * fills the info view from them.
 */
package antivirus.junkfile.ram.cleaner.network.info

import android.os.Build
import android.os.Bundle
import android.text.format.DateUtils
import android.view.MotionEvent
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import antivirus.cleaner.speedup.junk.R
import antivirus.junkfile.ram.cleaner.network.info.view.SwitchWifiView
import antivirus.junkfile.ram.cleaner.network.info.view.WifiInfoView
import app.account.sync.Analytics
import app.home.ui.FirstRunActivity
import app.netinfo.listeners.NetworkAdapter
import app.netinfo.listeners.NetworkInfoCloseListener
import app.netinfo.listeners.NetworkInfoState
import app.netinfo.listeners.NetworkInfoViewModel
import app.netinfo.listeners.NetworkStatsState
import app.netinfo.listeners.SpeedTestClickHandler
import app.netinfo.listeners.UsageAccessClickHandler
import app.netinfo.listeners.WifiClickHandler
import app.netinfo.listeners.WifiSwitchHandler
import app.netstats.UsageStatsHelper
import app.ui.binding.WifiInfoBinding
import com.safedk.android.analytics.brandsafety.DetectTouchUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.random.Random

class NetworkInfoActivity : FirstRunActivity() {
    /**
     * Fetched through ViewModelProvider with this activity as owner, so the same instance is
     * returned across configuration changes; first touched inside the coroutines started in
     * onCreate.
     */
    private val viewModel: NetworkInfoViewModel by lazy {
        ViewModelProvider(this).get(NetworkInfoViewModel::class.java)
    }

    /**
     * Each view is looked up only after the previous one was found, so the first absent id aborts
     * the chain and later ids are never checked. The root must be a LinearLayout, or the cast
     * throws ClassCastException instead of the NullPointerException below.
     */
    val binding: WifiInfoBinding by lazy {
        val view = layoutInflater.inflate(R.layout.activity_network_info, null, false)
        // id of the first view found missing, reported in the exception below
        var missingId = R.id.iv_back
        val iconImage = view.findViewById<ImageView>(R.id.iv_back)
        if (iconImage != null) {
            missingId = R.id.wifi_container
            val wifiContainer = view.findViewById<LinearLayout>(R.id.wifi_container)
            if (wifiContainer != null) {
                missingId = com.applovin.mediation.adapters.adcolony.R.id.recycler_view
                val listView = view.findViewById<RecyclerView>(com.applovin.mediation.adapters.adcolony.R.id.recycler_view)
                if (listView != null) {
                    missingId = R.id.sw_con_wifi
                    val switchView = view.findViewById<SwitchWifiView>(R.id.sw_con_wifi)
                    if (switchView != null) {
                        missingId = R.id.wifi_item3
                        val wifiLayout = view.findViewById<LinearLayout>(R.id.wifi_item3)
                        if (wifiLayout != null) {
                            missingId = R.id.wifi_item2
                            val infoView = view.findViewById<WifiInfoView>(R.id.wifi_item2)
                            if (infoView != null) {
                                return@lazy WifiInfoBinding(
                                    view as LinearLayout,
                                    iconImage,
                                    wifiContainer,
                                    listView,
                                    switchView,
                                    wifiLayout,
                                    infoView
                                )
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null; no partial binding is ever returned.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    /**
     * Read and cleared only by the connection collector in onCreate: while true, the next emission
     * sets it back to false and logs NET_WIFI_SUC once if that emission reports a connection.
     */
    var wifiConnectPending = false
    /**
     * Created with the activity, but attached to the RecyclerView only on API 23 and up.
     */
    val adapter = NetworkAdapter(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // First access of binding, so a layout missing any required view throws here before any
        // listener is set.
        setContentView(binding.rootView)

        binding.iconImage.setOnClickListener(NetworkInfoCloseListener(this))
        binding.wifiItem.setOnWiFiTestClick(SpeedTestClickHandler(this))
        binding.wifiItem.setOnWifiSecurityClick(WifiClickHandler(this))
        // Below API 23 the list gets no layout manager or adapter, and the usage-loading coroutine
        // below is skipped too.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            binding.recyclerView.layoutManager = LinearLayoutManager(applicationContext)
            binding.recyclerView.adapter = adapter
            adapter.onItemClick = UsageAccessClickHandler(this)
        }


        // repeatOnLifecycle restarts each child block every time the activity reaches STARTED and
        // cancels it on stop, so every reading is taken again when the screen returns to the
        // foreground.
        lifecycleScope.launch {
            //网络状态读取
            launch {
                repeatOnLifecycle(Lifecycle.State.STARTED) {
                    // Re-reads connectivity at each restart and writes it into the view model
                    // before collecting the flow.
                    viewModel.usageAccessGranted.value =
                        Analytics.isWifiConnected(applicationContext)
                    viewModel.usageAccessGrantedFlow
                        .collect { usageAccessGranted ->
                            binding.wifiItem.setWifiConnected(usageAccessGranted)
                            // The switch is visible only while disconnected, and it is reset to
                            // unchecked and given a fresh handler on every emission.
                            binding.swConWifi.isVisible = !usageAccessGranted
                            binding.swConWifi.isChecked = false

                            binding.swConWifi.onCheckedChange =
                                WifiSwitchHandler(this@NetworkInfoActivity)

                            binding.wifiContainer.setBackgroundResource(
                                if (usageAccessGranted)
                                    R.drawable.wifi_card_granted_bg
                                else R.drawable.wifi_card_denied_bg
                            )

                            // Fires on every emission, including each restart of this block, so
                            // the page events can be logged repeatedly per visit.
                            if (usageAccessGranted) {
                                Analytics.logEvent("NET_PAGE")
                            } else {
                                Analytics.logEvent("NET_NOWIFI_PAGE")
                            }

                            if (wifiConnectPending) {
                                wifiConnectPending = false
                                if (usageAccessGranted) {
                                    Analytics.logEvent("NET_WIFI_SUC")
                                }
                            }
                        }
                }
            }

            //网络使用情况读取
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                launch {
                    repeatOnLifecycle(Lifecycle.State.STARTED) {
                        // Window is the 30 days before now: with startTime T the range is T −
                        // 2,592,000,000 ms (30 × 86,400,000) up to T.
                        val startTime = System.currentTimeMillis()
                        val context = applicationContext
                        // Runs in viewModelScope on Dispatchers.Default, so stopping the activity
                        // does not cancel a load, and each restart starts another one.
                        viewModel.viewModelScope.launch(Dispatchers.Default) {
                            viewModel.loadNetworkUsage(
                                context,
                                startTime - DateUtils.DAY_IN_MILLIS * 30,
                                startTime,
                                1,
                                5
                            )
                        }
                        // Loading and any other non-Success state are ignored, and only Success
                        // data reaches the adapter, applied on Main.
                        viewModel.infoStateFlow.collect { state ->
                            if (state != NetworkInfoState.Loading) {
                                if (state is NetworkInfoState.Success) {
                                    withContext(Dispatchers.Main) {
                                        adapter.updateData(state.data)
                                    }
                                }
                            }
                        }
                    }
                }
            }

            //网络状态和wifi信息读取
            launch {
                repeatOnLifecycle(Lifecycle.State.STARTED) {
                    // Called on the coroutine's dispatcher, which for lifecycleScope is the main
                    // thread, and wrapped straight into Success, so this block itself never stores
                    // Idle.
                    val usageStatsState: NetworkStatsState =
                        NetworkStatsState.Success(
                            UsageStatsHelper.getWifiInfo(applicationContext)
                        )
                    viewModel.statsState.value = usageStatsState
                    viewModel.statsStateFlow
                        .collect { state ->
                            if (state != NetworkStatsState.Idle) {
                                if (state is NetworkStatsState.Success) {
                                    with(state.data) {
                                        binding.wifiItem.apply {
                                            setSsidText(ssid)
                                            setClientNum(Random.nextInt(1, 23))
                                            setFrequencyBand(wifiBand)
                                            setSignalStrength(rssi)
                                            setChannel(channel)
                                        }
                                    }
                                }
                            }
                        }
                }
            }
        }
    }

    /**
     * Passes every touch event to DetectTouchUtils.activityOnTouch before normal dispatch and
     * returns the superclass result unchanged.
     */
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        DetectTouchUtils.activityOnTouch("com.bumptech.glide", ev)
        return super.dispatchTouchEvent(ev)
    }
}
