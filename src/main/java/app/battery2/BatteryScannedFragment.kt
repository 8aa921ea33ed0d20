/*
 * Shows a screen of device and battery details. onCreateView inflates the layout and collects
 * every required child view into a DeviceInfoBinding. onViewCreated then fills each row once,
 * using the sticky ACTION_BATTERY_CHANGED intent, Build fields, display metrics, and memory and
 * storage queries. Battery broadcasts travel from a shared callbackFlow into a MutableLiveData
 * that is observed with the view lifecycle; each one redraws the percentage ring, refreshes the
 * current reading, and saves a time stamp when the level reaches 100. The binding is set in
 * onCreateView and cleared in onDestroyView, so the helpers that dereference it with !! must only
 * run while the view exists.
 */
package app.battery2

import android.app.ActivityManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Point
import android.graphics.RectF
import android.os.BatteryManager
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.os.StatFs
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.ScrollView
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope

import antivirus.allatix.ram.cleaner.R
import antivirus.junkfile.ram.cleaner.SuApp
import antivirus.allatix.ram.cleaner.battery.view.DeviceInfoItem1
import antivirus.allatix.ram.cleaner.battery.view.DeviceInfoItem2
import antivirus.allatix.ram.cleaner.battery.view.DeviceInfoItem3

import com.opensource.svgaplayer.SVGAImageView

import app.ui.binding.DeviceInfoBinding
import app.junk.scan.JunkManager
import app.cpu.cooler.BatteryTemperature
import app.account.sync.Analytics
import app.battery.BatteryHelper
import app.battery.AppContextHolder
import app.battery.AppContextHolder.ScanState

import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.launch

import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.SimpleDateFormat
import java.util.Locale

import kotlin.math.abs
import kotlin.math.min

class BatteryScannedFragment : Fragment() {

    /**
     * Non-null only between onCreateView and onDestroyView. drawBatteryRing, updateChargeCounter
     * and showLastFullTime all use !! on it, so they depend on being called inside that window.
     */
    private var binding: DeviceInfoBinding? = null
    private var context: Context? = null
    /**
     * The level recorded at the last ring redraw triggered by a battery-changed action. It starts
     * at 0, so the first such action with a nonzero level always redraws. If two broadcasts both
     * report 57, only the first one redraws.
     */
    private var lastPercent = 0
    var batteryLevel = 0
    /**
     * Created on first access, in onViewCreated, so requireContext has a context by then. Eagerly
     * starts collecting in the fragment's lifecycleScope, so the receiver stays registered until
     * the fragment itself is destroyed, not just its view. Being a SharedFlow without replay, every
     * action reaches active collectors, including repeated ACTION_BATTERY_CHANGED broadcasts.
     */
    private val flowLazy by lazy {
        // Emits the action of every battery broadcast received while the fragment's scope is alive
        callbackFlow<String> {
            val appContext = requireContext()
            val receiver = object : BroadcastReceiver() {
                override fun onReceive(receiverContext: Context?, intent: Intent?) {
                    // trySend never suspends, so it is safe inside onReceive. A null intent or
                    // action becomes the text "null" through toString. The observer sends that
                    // text to its final branch, because it matches neither power action.
                    trySend(intent?.action.toString())
                }
            }
            // ACTION_BATTERY_CHANGED is a sticky broadcast, so registering for it also hands the
            // current battery intent to onReceive straight away.
            val filter = IntentFilter()
            filter.addAction(Intent.ACTION_BATTERY_CHANGED)
            filter.addAction(Intent.ACTION_POWER_CONNECTED)
            filter.addAction(Intent.ACTION_POWER_DISCONNECTED)
            appContext.registerReceiver(receiver, filter)
            // Runs when the shareIn collection is cancelled with lifecycleScope, so the receiver
            // is never left registered after destroy.
            awaitClose { appContext.unregisterReceiver(receiver) }
        }.shareIn(lifecycleScope, SharingStarted.Eagerly)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        this.context = context
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToRoot is false, so container only supplies layout params. The fragment manager
        // attaches the returned view itself.
        val viewInflate = inflater.inflate(R.layout.fragment_battery_detail, container, false)
        // id is reassigned before each lookup. When a lookup returns null, the exception at the
        // bottom can then name that particular view.
        var id = R.id.battery_scanned_buffer
        val batteryScannedBuffer: TextView? = viewInflate.findViewById(id)
        if (batteryScannedBuffer != null) {
            id = R.id.battery_scanned_cpu
            val batteryScannedCpu: DeviceInfoItem2? = viewInflate.findViewById(id)
            if (batteryScannedCpu != null) {
                id = R.id.battery_scanned_memory
                val batteryScannedMemory: DeviceInfoItem2? = viewInflate.findViewById(id)
                if (batteryScannedMemory != null) {
                    id = R.id.battery_scanned_storage
                    val batteryScannedStorage: DeviceInfoItem1? = viewInflate.findViewById(id)
                    if (batteryScannedStorage != null) {
                        id = R.id.battery_scanned_battery
                        val batteryScannedBattery: DeviceInfoItem2? = viewInflate.findViewById(id)
                        if (batteryScannedBattery != null) {
                            id = R.id.battery_scanned_network
                            val batteryScannedNetwork: DeviceInfoItem2? = viewInflate.findViewById(id)
                            if (batteryScannedNetwork != null) {
                                id = R.id.battery_scanned_screen
                                val batteryScannedScreen: DeviceInfoItem1? = viewInflate.findViewById(id)
                                if (batteryScannedScreen != null) {
                                    id = R.id.battery_scanned_camera
                                    val batteryScannedCamera: DeviceInfoItem1? = viewInflate.findViewById(id)
                                    if (batteryScannedCamera != null) {
                                        id = R.id.battery_scanned_sensor
                                        val batteryScannedSensor: DeviceInfoItem3? = viewInflate.findViewById(id)
                                        if (batteryScannedSensor != null) {
                                            id = R.id.battery_scanned_three
                                            val batteryScannedThree: TextView? = viewInflate.findViewById(id)
                                            if (batteryScannedThree != null) {
                                                id = R.id.battery_scanned_three_one
                                                val batteryScannedThreeOne: DeviceInfoItem3? = viewInflate.findViewById(id)
                                                if (batteryScannedThreeOne != null) {
                                                    id = R.id.battery_scanned_three_three
                                                    val batteryScannedThreeThree: DeviceInfoItem3? = viewInflate.findViewById(id)
                                                    if (batteryScannedThreeThree != null) {
                                                        id = R.id.battery_scanned_three_two
                                                        val batteryScannedThreeTwo: DeviceInfoItem3? = viewInflate.findViewById(id)
                                                        if (batteryScannedThreeTwo != null) {
                                                            id = R.id.battery_scanned_version
                                                            val batteryScannedVersion: TextView? = viewInflate.findViewById(id)
                                                            if (batteryScannedVersion != null) {
                                                                id = R.id.battery_logo_drawbale
                                                                val batteryLogoDrawbale: ImageView? = viewInflate.findViewById(id)
                                                                if (batteryLogoDrawbale != null) {
                                                                    id = R.id.ring_image
                                                                    val ringImage: ImageView? = viewInflate.findViewById(id)
                                                                    if (ringImage != null) {
                                                                        id = R.id.top_layout
                                                                        val topLayout: LinearLayout? = viewInflate.findViewById(id)
                                                                        if (topLayout != null) {
                                                                            id = R.id.content_layout
                                                                            val contentLayout: RelativeLayout? = viewInflate.findViewById(id)
                                                                            if (contentLayout != null) {
                                                                                id = R.id.middle_layout
                                                                                val middleLayout: RelativeLayout? = viewInflate.findViewById(id)
                                                                                if (middleLayout != null) {
                                                                                    id = R.id.bottom_layout
                                                                                    val bottomLayout: ScrollView? = viewInflate.findViewById(id)
                                                                                    if (bottomLayout != null) {
                                                                                        id = R.id.scanned_ok
                                                                                        val scannedOk: SVGAImageView? = viewInflate.findViewById(id)
                                                                                        if (scannedOk != null) {
                                                                                            id = R.id.scanned_over
                                                                                            val scannedOver: TextView? = viewInflate.findViewById(id)
                                                                                            if (scannedOver != null) {
                                                                                                // The root must be a RelativeLayout for this cast.
                                                                                                // also stores the binding as a side effect and
                                                                                                // returns the same root view.
                                                                                                return (viewInflate as RelativeLayout).also {
                                                                                                    binding = DeviceInfoBinding(
                                                                                                        it,
                                                                                                        batteryScannedBuffer, batteryScannedCpu, batteryScannedMemory,
                                                                                                        batteryScannedStorage, batteryScannedBattery, batteryScannedNetwork,
                                                                                                        batteryScannedScreen, batteryScannedCamera, batteryScannedSensor,
                                                                                                        batteryScannedThree, batteryScannedThreeOne, batteryScannedThreeThree,
                                                                                                        batteryScannedThreeTwo, batteryScannedVersion, batteryLogoDrawbale, ringImage,
                                                                                                        topLayout, contentLayout, middleLayout, bottomLayout, scannedOk, scannedOver
                                                                                                    )
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup failed, and id still holds the missing view's id. If
        // ring_image is absent, for example, the message ends with the full resource name of
        // R.id.ring_image.
        throw NullPointerException("Missing required view with ID: ".plus(viewInflate.resources.getResourceName(id)))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Safe to force here because onCreateView has just assigned the binding.
        binding!!.apply {
            batteryLogoDrawbale.setOnClickListener(GotoSettingsClickListener(this@BatteryScannedFragment))
            // The flow's latest action, handed to the main thread as LiveData.
            val data = MutableLiveData<String>()
            // This collector runs in the view's scope, so it stops at onDestroyView. The shared
            // flow keeps running in the fragment scope, so a recreated view starts a fresh
            // collector on the same flow. lifecycleScope dispatches on the main thread, which
            // setting LiveData.value directly requires.
            viewLifecycleOwner.lifecycleScope.launch { flowLazy.collect { data.value = it } }
            // LiveData delivers only while the view lifecycle is at least STARTED. Actions that
            // arrive while it is stopped are collapsed, and only the latest one is delivered on
            // return.
            data.observe(viewLifecycleOwner) { action: String ->
                val currentPercent = BatteryHelper.getInstance().getBatteryLevel(requireContext())
                // Connect and disconnect events only redraw the ring. They leave lastPercent and
                // the current reading untouched. The two action strings are not substrings of each
                // other, so these checks cannot both match.
                if (action.contains(Intent.ACTION_POWER_DISCONNECTED, false)) {
                    drawBatteryRing()
                } else if (action.contains(Intent.ACTION_POWER_CONNECTED, false)) {
                    drawBatteryRing()
                } else {
                    // Battery-changed actions, and any other text, refresh the current reading
                    // every time. The ring is redrawn only when the level has moved.
                    updateChargeCounter()
                    // For example, going from 99 to 100 redraws the ring, stores 100, and falls
                    // through to save the time. Later broadcasts that still report 100 fail this
                    // check, so the time is saved once for each arrival at 100.
                    if (lastPercent != currentPercent) {
                        drawBatteryRing()
                        lastPercent = currentPercent
                        // Returns from the observer lambda only, skipping the time stamp for every
                        // level below 100.
                        if (currentPercent != 100) {
                            return@observe
                        }
                        // Launched in the fragment's scope, not the view's. It still calls
                        // showLastFullTime, which forces the binding.
                        lifecycleScope.launch {
                            val time = System.currentTimeMillis()
                            // The pattern keeps a trailing space. A full charge at 14:07 on 5
                            // March is stored as "05/03 14:07 ". format accepts the Long because
                            // DateFormat treats a Number as epoch milliseconds.
                            val simpleDateFormat = SimpleDateFormat("dd/MM HH:mm ", Locale.getDefault())
                            // showLastFullTime then reads the LAST_FULL_TIME key from the
                            // file_pref preferences to fill the row.
                            Analytics.putString(
                                requireContext(),
                                "LAST_FULL_TIME",
                                simpleDateFormat.format(time)
                            )
                            showLastFullTime()
                        }
                    }
                }
            }
            // Draws once right away, so the ring does not wait for the first broadcast.
            drawBatteryRing()
            batteryScannedScreen.valueText.text = BatteryTemperature.getInstance().getTemperature().toString()
            batteryScannedScreen.unitText.text = getString(R.string.battery_temprature_unit)
            batteryScannedScreen.titleText.text = getString(R.string.battery_temprature_text)
            // Passing a null receiver returns the current sticky intent without registering
            // anything. The !! requires that intent to exist. The voltage extra is in millivolts,
            // and 0 is used when it is missing.
            val batteryVoltage = SuApp.getInstance().applicationContext
                .registerReceiver(null, IntentFilter(Intent.ACTION_BATTERY_CHANGED))!!
                .getIntExtra("voltage", 0)
            val decimalFormat = DecimalFormat("0.0")
            // FLOOR only ever truncates. For example, 4235 mV becomes 4.235 and shows as "4.2";
            // 3990 mV shows as "3.9" rather than "4.0".
            decimalFormat.roundingMode = RoundingMode.FLOOR
            batteryScannedCamera.valueText.text = decimalFormat.format((batteryVoltage / 1000.0f).toDouble())
            batteryScannedCamera.unitText.text = getString(R.string.battery_voltage_unit)
            batteryScannedCamera.titleText.text = getString(R.string.battery_voltage_text)
            updateChargeCounter()
            // Starts as Unknown. Any health code the when below does not list, including the 0
            // default for a missing extra, leaves it Unknown.
            var batteryHealth: ScanState = ScanState.Unknown
            val batteryIntent = AppContextHolder.getAppContext()
                .registerReceiver(null, IntentFilter(Intent.ACTION_BATTERY_CHANGED))!!
            when (batteryIntent.getIntExtra("health", 0)) {
                BatteryManager.BATTERY_HEALTH_GOOD -> batteryHealth = ScanState.Good
                BatteryManager.BATTERY_HEALTH_OVERHEAT -> batteryHealth = ScanState.Overheat
                BatteryManager.BATTERY_HEALTH_DEAD -> batteryHealth = ScanState.Dead
                BatteryManager.BATTERY_HEALTH_OVER_VOLTAGE -> batteryHealth = ScanState.OverVoltage
                BatteryManager.BATTERY_HEALTH_UNSPECIFIED_FAILURE -> batteryHealth = ScanState.UnspecifiedFailure
                BatteryManager.BATTERY_HEALTH_COLD -> batteryHealth = ScanState.Cold
            }
            // The else branch covers UnspecifiedFailure and any other ScanState not listed above.
            val string = when (batteryHealth) {
                is ScanState.Cold -> requireContext().getString(R.string.battery_health_cold)
                is ScanState.Dead -> requireContext().getString(R.string.battery_health_dead)
                is ScanState.Good -> requireContext().getString(R.string.battery_health_good)
                is ScanState.Overheat -> requireContext().getString(R.string.battery_health_overheat)
                is ScanState.OverVoltage -> requireContext().getString(R.string.battery_health_over_voltage)
                is ScanState.Unknown -> requireContext().getString(R.string.battery_health_unknown)
                else -> requireContext().getString(R.string.battery_health_unspecified_failure)
            }
            batteryScannedBattery.contentTv.text = string
            // Requires the sticky intent to carry a technology extra. An empty value is shown as
            // "Unknown".
            val healthString = requireContext()
                .registerReceiver(null, IntentFilter(Intent.ACTION_BATTERY_CHANGED))!!
                .getStringExtra("technology")!!
            val batteryHealthString = if (healthString.isEmpty() || healthString.equals(null)) {
                "Unknown"
            } else {
                healthString
            }
            batteryScannedMemory.contentTv.text = batteryHealthString
            // The design capacity is only reachable through the hidden PowerProfile class
            val batteryCapacity = try {
                val powerProfile = Class.forName("com.android.internal.os.PowerProfile")
                    .getConstructor(Context::class.java)
                    .newInstance(AppContextHolder.getAppContext())
                Class.forName("com.android.internal.os.PowerProfile")
                    .getMethod("getBatteryCapacity")
                    .invoke(powerProfile) as Double
            } catch (e: Exception) {
                e.printStackTrace()
                0.0
            }
            // toInt truncates, so 3999.9 is shown as 3999.
            batteryScannedCpu.contentTv.text = batteryCapacity.toInt().toString() + getString(R.string.unit_mAh)
            showLastFullTime()
            // Two decimal places with DecimalFormat's default half-even rounding. It is used for
            // the diagonal below.
            val inchFormat = DecimalFormat("0.00")
            val myVersion = Build.VERSION.RELEASE
            // No space is added between the "Android" prefix and the release string.
            batteryScannedVersion.text = "Android$myVersion"
            val manufacturer = Build.MANUFACTURER
            val model = Build.MODEL
            // The check is case-sensitive. With manufacturer "Maker", model "Maker M1" is shown as
            // is, while model "M1" becomes "Maker M1".
            batteryScannedThree.text = if (model.contains(manufacturer,false)) model else "$manufacturer $model"
            batteryScannedThreeOne.titleTv.text = getString(R.string.battery_resolution_text)
            val windowManager = AppContextHolder.getAppContext().getSystemService(Context.WINDOW_SERVICE) as WindowManager
            val point = Point()
            // getSize follows the current rotation, so width and height swap in landscape.
            windowManager.defaultDisplay.getSize(point)
            val screenWidth = point.x
            val windowManager2 = AppContextHolder.getAppContext().getSystemService(Context.WINDOW_SERVICE) as WindowManager
            val point2 = Point()
            windowManager2.defaultDisplay.getSize(point2)
            // Formats as width x height, for example "1080x2340".
            batteryScannedThreeOne.contentTv.text = "" + screenWidth + "x" + point2.y
            batteryScannedThreeThree.titleTv.text = getString(R.string.battery_inch_text)
            val metrics = DisplayMetrics()
            requireActivity().windowManager.defaultDisplay.getMetrics(metrics)
            // Each side is its pixel count divided by the dpi on that axis. The diagonal comes
            // from the Pythagorean theorem. For example, 1080 px at 400 xdpi is 2.7 in and 2340 px
            // at 400 ydpi is 5.85 in. The square root of 41.5125 is about 6.443, which shows as
            // "6.44".
            val widthInches = (metrics.widthPixels / metrics.xdpi).toDouble()
            val heightInches = (metrics.heightPixels / metrics.ydpi).toDouble()
            val widthSquared = Math.pow(widthInches, 2.0)
            batteryScannedThreeThree.contentTv.text = inchFormat.format(Math.sqrt(Math.pow(heightInches, 2.0) + widthSquared)) + getString(R.string.battery_inch_unit)
            batteryScannedSensor.titleTv.text = getString(R.string.battery_ram_text)
            val activityManager = AppContextHolder.getAppContext().getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
            val memoryInfo = ActivityManager.MemoryInfo()
            activityManager.getMemoryInfo(memoryInfo)
            // totalMem is the total RAM in bytes as the system reports it. JunkManager turns that
            // into the displayed text.
            batteryScannedSensor.contentTv.text = JunkManager.getInstance().formatSize(memoryInfo.totalMem)
            batteryScannedThreeTwo.titleTv.text = getString(R.string.battery_sensor_text)
            batteryScannedThreeTwo.contentTv.text = JunkManager.getInstance().formatSizeRounded(
                if (Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED) {
                    // Total capacity is block size times block count. For example, 4096 bytes
                    // times 30,000,000 blocks is 122,880,000,000 bytes. Storage that is not
                    // mounted reports 0.
                    val statFs = StatFs(Environment.getExternalStorageDirectory().path)
                    statFs.blockSizeLong * statFs.blockCountLong
                } else {
                    0L
                }
            )
            scannedOk.setOnClickListener(ScannedOkClickListener(this@BatteryScannedFragment))
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the view references. Anything that later touches binding with !! before the
        // next onCreateView would throw.
        binding = null
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * Shows the instantaneous battery current in the storage row. It is called once at setup and
     * again for each non-power action.
     */
    private fun updateChargeCounter() {
        binding!!.apply {
            // BATTERY_PROPERTY_CURRENT_NOW is in microamperes, and its sign gives the direction of
            // flow.
            var currentChargeCounter = (requireContext().getSystemService(Context.BATTERY_SERVICE) as BatteryManager)
                .getIntProperty(BatteryManager.BATTERY_PROPERTY_CURRENT_NOW)
            // Values larger than 1000 in magnitude are divided down to milliamperes; smaller ones
            // are shown as they are. For example, -450000 becomes -450, 800 stays 800, and integer
            // division turns 1500 into 1.
            if (abs(currentChargeCounter) > 1000) {
                currentChargeCounter /= 1000
            }
            // A reading of exactly 0 shows the no-current text instead of a number.
            if (currentChargeCounter == 0) {
                batteryScannedStorage.valueText.text = getString(R.string.battey_no_current_text)
            } else {
                batteryScannedStorage.valueText.text = currentChargeCounter.toString() + ""
            }
            batteryScannedStorage.unitText.text = getString(R.string.unit_mAh).toString()
            batteryScannedStorage.titleText.text = getString(R.string.battey_info_electricity)
        }
    }

    /**
     * Rebuilds the ring bitmap from scratch on every call. The bitmap is a square 145 dp wide with
     * a 5 dp stroke, each rounded to whole pixels.
     */
    private fun drawBatteryRing() {
        val batteryLevel = BatteryHelper.getInstance().getBatteryLevel(requireContext())
        // Adding 0.5 before truncating rounds to the nearest pixel. At density 3.0 the side
        // becomes 435 px and the stroke 15 px.
        val dpToPx = (requireContext().resources.displayMetrics.density * 145.0f + 0.5f).toInt()
        val stroke = (requireContext().resources.displayMetrics.density * 5.0f + 0.5f).toInt().toFloat()
        val imageBitmap = Bitmap.createBitmap(dpToPx, dpToPx, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(imageBitmap)
        val min = min(dpToPx.toFloat(), dpToPx.toFloat())
        val min2 = min(stroke, stroke.toFloat())
        val halfStroke = min2 / 2

        // Inset by half the stroke so the stroke stays inside the bitmap. With a 15 px stroke the
        // oval spans 7.5 to 427.5 on each axis.
        val rectF = RectF(0 + halfStroke, 0 + halfStroke, min - halfStroke, min - halfStroke)
        // Flag 1 is Paint.ANTI_ALIAS_FLAG. This paint draws the full translucent white track
        // behind the level arc.
        val color = Paint(1)
        color.style = Paint.Style.STROKE
        color.color = Color.parseColor("#4AFFFFFF")
        color.strokeWidth = stroke
        canvas.drawOval(rectF, color)
        val intent = Paint(1)
        intent.style = Paint.Style.STROKE
        intent.color = Color.WHITE
        intent.strokeWidth = stroke
        intent.strokeCap = Paint.Cap.ROUND
        // The arc starts at -90 degrees, the top of the ring, and sweeps clockwise in proportion
        // to the level. A level of 75 gives 0.75 times 360, or 270 degrees.
        canvas.drawArc(rectF, -90.0f, batteryLevel.toFloat() / 100.0f * 360, false, intent)

        // Updates the percentage text and the ring image together from the same level reading.
        binding!!.run {
            batteryScannedBuffer.text = batteryLevel.toString()
            ringImage.setImageBitmap(imageBitmap)
        }
    }

    companion object {
        const val ZERO_ARG = 0
    }

    /**
     * Fills the row with the saved full-charge time stamp. A null or empty value shows the same
     * placeholder text that updateChargeCounter uses for a zero current.
     */
    private fun showLastFullTime() {
        val lastFullTime = requireContext().getSharedPreferences("file_pref", Context.MODE_PRIVATE).getString("LAST_FULL_TIME", "")
        if (lastFullTime.isNullOrEmpty()) {
            binding!!.batteryScannedNetwork.contentTv.text = getString(R.string.battey_no_current_text)
        } else {
            binding!!.batteryScannedNetwork.contentTv.text = lastFullTime
        }
    }
}
