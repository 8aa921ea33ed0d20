/*
 * Runs a cloud scan of installed apps and a scan of the external storage root, and publishes each
 * scan's progress as a UI state. Each scan posts an Init state, then races the scanner's finished
 * callback against a 60-second coroutine timer. Two shared flags let whichever side finishes first
 * publish the result, and the other side stays silent. Scanner findings pass through addRisks,
 * which filters them, keeps them in the shared risks list and stores them as JSON under
 * VIRUS_FILE/VIRUS_LIST. loadSavedRisks reads that JSON back when the cloud scan runs past its
 * time limit.
 */
package app.scan.ui

import android.app.Application
import android.content.Context
import android.content.Intent
import android.os.Environment
import android.os.SystemClock
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import antivirus.junkfile.ram.cleaner.SuApp
import app.account.sync.Analytics
import app.billing.PackageChecker
import app.listener.livedata.SingleEventLiveData
import app.model.entry.AppEntry
import stubs.virusscan.AppInfo
import stubs.virusscan.CloudScanClient as AppScanner
import stubs.virusscan.FolderScanTask as FileScanTask
import stubs.virusscan.Region as ScanRegion
import stubs.virusscan.ScanListener as AppScanListener
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import java.io.File

/**
 * Uses the Application context for the package manager and the scanner client, so it holds no
 * Activity reference.
 */
class VirusScanViewModel(application: Application) : AndroidViewModel(application) {

    private val TAG = VirusScanViewModel::class.java.simpleName

    /**
     * Starts as Idle and becomes Loaded once the launcher query has run.
     */
    sealed class AppsUiState {
        object AppsUiStateIdle : AppsUiState()
        class AppsUiStateLoaded(val appNames: List<String>) : AppsUiState()
    }

    /**
     * SharingStarted.Lazily runs the package query only when the first collector subscribes, and
     * it emits only once. The own package is excluded, but names are not de-duplicated, so an app
     * with several launcher activities appears once per activity.
     */
    val appsUiStateFlow: StateFlow<AppsUiState> = flow {
        val mainIntent = Intent(Intent.ACTION_MAIN, null).apply { addCategory(Intent.CATEGORY_LAUNCHER) }
        val apps = getApplication<Application>().packageManager.queryIntentActivities(mainIntent, 0)
        emit(apps.filter { it.activityInfo.packageName != getApplication<Application>().packageName }
               .map { it.activityInfo.packageName })
    }.map { AppsUiState.AppsUiStateLoaded(it) }
        .stateIn(viewModelScope, SharingStarted.Lazily, AppsUiState.AppsUiStateIdle)

    /**
     * Runs the same launcher query as appsUiStateFlow, on whichever thread first reads value, and
     * caches the result for the ViewModel's life. Apps installed later are not picked up.
     */
    val installedAppsLazy = lazy {
        val mainIntent = Intent(Intent.ACTION_MAIN, null).apply {
            addCategory(Intent.CATEGORY_LAUNCHER)
        }
        val apps = getApplication<Application>().packageManager
            .queryIntentActivities(mainIntent, 0)
        apps.filter { it.activityInfo.packageName != getApplication<Application>().packageName }
            .map { it.activityInfo.packageName }
    }

    /**
     * Builds one client with the INTL region and 30000 ms connection and socket timeouts. Both
     * scans share this instance, so a cancelRequested flag set by one scan is seen by the other.
     */
    private val scannerLazy = lazy {
        val builder = AppScanner.Builder(getApplication())
        builder.region = ScanRegion.INTL
        builder.connectionTimeout = 30000
        builder.socketTimeout = 30000
        builder.build()
    }

    fun getInstalledApps(): List<String> = installedAppsLazy.value
    fun getScanner(): AppScanner = scannerLazy.value

    /**
     * Init carries the overall time limit, Start carries the animation duration and the scanned
     * package names, and Finish carries the risks found. The hand-written equals and hashCode
     * compare these fields by value.
     */
    sealed class CloudScanUiState {
        class CloudScanInit(val timeout: Long): CloudScanUiState() {
            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is CloudScanInit) return false
                if (timeout != other.timeout) return false

                return true
            }

            override fun hashCode(): Int {
                return timeout.hashCode()
            }

            override fun toString(): String {
                return "Init(timeout=$timeout)"
            }

        }

        class CloudScanStart(val timeout: Long, val apps: List<String>): CloudScanUiState() {
            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is CloudScanStart) return false
                if (timeout != other.timeout) return false
                if (apps != other.apps) return false

                return true
            }

            override fun hashCode(): Int {
                var result = timeout.hashCode()
                result = 31 * result + apps.hashCode()
                return result
            }

            override fun toString(): String {
                return "Start(timeout=$timeout, apps=$apps)"
            }
        }

        class CloudScanFinish(val timeout: Long, val riskList: List<ThreatItem>): CloudScanUiState() {
            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is CloudScanFinish) return false
                if (timeout != other.timeout) return false
                if (riskList != other.riskList) return false

                return true
            }

            override fun hashCode(): Int {
                var result = timeout.hashCode()
                result = 31 * result + riskList.hashCode()
                return result
            }

            override fun toString(): String {
                return "Finish(timeout=$timeout, riskList=$riskList)"
            }
        }
    }


    /**
     * Written only through this private reference; cloudScanLiveData exposes the same object
     * read-only with a nullable type.
     */
    private val cloudScanState = SingleEventLiveData<CloudScanUiState>()

    val cloudScanLiveData: LiveData<CloudScanUiState?> = cloudScanState

    /**
     * Has no Start state: a folder scan goes straight from Init to Finish, and Finish always
     * carries timeout 0.
     */
    sealed class FolderScanUiState {
        class FolderScanInit(val timeout: Long): FolderScanUiState() {
            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is FolderScanInit) return false
                if (timeout != other.timeout) return false

                return true
            }

            override fun hashCode(): Int {
                return timeout.hashCode()
            }

            override fun toString(): String {
                return "Init(timeout=$timeout)"
            }

        }

        class FolderScanFinish(val timeout: Long, val riskList: List<ThreatItem>): FolderScanUiState() {
            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is FolderScanFinish) return false
                if (timeout != other.timeout) return false
                if (riskList != other.riskList) return false

                return true
            }

            override fun hashCode(): Int {
                var result = timeout.hashCode()
                result = 31 * result + riskList.hashCode()
                return result
            }

            override fun toString(): String {
                return "Finish(timeout=$timeout, riskList=$riskList)"
            }
        }
    }

    private val folderScanState = SingleEventLiveData<FolderScanUiState>()

    val folderScanLiveData: LiveData<FolderScanUiState?> = folderScanState

    /**
     * The abstract timeout lets observers read the duration without matching on the subclass.
     */
    sealed class LocalScanUiState {
        abstract val timeout: Long

        class LocalScanInit(override val timeout: Long) : LocalScanUiState() {
            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is LocalScanInit) return false
                if (timeout != other.timeout) return false

                return true
            }

            override fun hashCode(): Int {
                return timeout.hashCode()
            }

            override fun toString(): String {
                return "Init(timeout=$timeout)"
            }

        }

        class LocalScanStart(override val timeout: Long, val apps: List<String>) : LocalScanUiState() {
            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is LocalScanStart) return false
                if (timeout != other.timeout) return false
                if (apps != other.apps) return false

                return true
            }

            override fun hashCode(): Int {
                var result = timeout.hashCode()
                result = 31 * result + apps.hashCode()
                return result
            }

            override fun toString(): String {
                return "Start(timeout=$timeout, apps=$apps)"
            }
        }

        class LocalScanFinish(override val timeout: Long, val riskList: List<ThreatItem>) : LocalScanUiState() {
            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is LocalScanFinish) return false
                if (timeout != other.timeout) return false
                if (riskList != other.riskList) return false

                return true
            }

            override fun hashCode(): Int {
                var result = timeout.hashCode()
                result = 31 * result + riskList.hashCode()
                return result
            }

            override fun toString(): String {
                return "Finish(timeout=$timeout, riskList=$riskList)"
            }

        }

        class LocalScanFolder(override val timeout: Long) : LocalScanUiState() {
            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is LocalScanFolder) return false
                if (timeout != other.timeout) return false

                return true
            }

            override fun hashCode(): Int {
                return timeout.hashCode()
            }

            override fun toString(): String {
                return "FolderScan(timeout=$timeout)"
            }

        }
    }

    /**
     * Public and mutable, but nothing in this class writes to it.
     */
    val localScanState = SingleEventLiveData<LocalScanUiState>()

    val localScanLiveData: LiveData<LocalScanUiState?> = localScanState

    /**
     * Shared by both scans. addRisks clears it only for type 5, so a folder scan (type 6) appends
     * to whatever an earlier scan left. addRisks returns this same instance, so a published risk
     * list changes when a later scan modifies it.
     */
    private val risks: MutableList<ThreatItem> = ArrayList()

    // Reloads the saved risks, keeping only installed apps and existing files
    fun loadSavedRisks(): List<ThreatItem> {
        val threatItemList = mutableListOf<ThreatItem>()
        // A null or empty value skips parsing and leaves savedRisk empty.
        val json = Analytics.getString(getApplication(), "VIRUS_FILE", "VIRUS_LIST")
        var savedRisk: MutableList<ThreatItem> = ArrayList()
        if (!json.isNullOrEmpty()) {
            try {
                // The TypeToken keeps the element type so Gson builds ThreatItem objects rather
                // than maps.
                savedRisk = Gson().fromJson<List<ThreatItem>>(json, object : TypeToken<List<ThreatItem?>?>() {}.type)
                    .toMutableList()
            } catch (e: JsonSyntaxException) {
                e.printStackTrace()
                // Clears malformed JSON so later calls don't fail on it again. This call then
                // returns an empty list.
                Analytics.putString(getApplication(), "VIRUS_FILE", "VIRUS_LIST", null)
            }
        }
        if (!savedRisk.isEmpty()) {
            // Read once before the loop, because every type 6 item depends on it.
            val hasStorageAccess = Analytics.hasStorageAccess(getApplication())
            for (s in savedRisk) {
                try {
                    // App risks (type 5) survive only while their package is still installed.
                    if (s.type == 5 &&
                        PackageChecker.getInstance().isPackageInstalled(s.info.packageName)) {
                        threatItemList.add(s)
                    } else if (s.type == 7) {
                        PackageChecker.getInstance()
                        throw java.lang.NullPointerException()
                    } else if (s.type == 6) {
                        val entry = s.detail
                        if (entry != null && !entry.name.isNullOrEmpty()
                            && hasStorageAccess) {
                            try {
                                if (File(entry.name).exists()) {
                                    threatItemList.add(s)
                                }
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                    }
                } catch (e: Exception) {
                    // An exception here drops only the current item; the loop carries on with the
                    // rest.
                    e.printStackTrace()
                }
            }
        }
        // Writes back only when something survived. If every saved item is filtered out, the old
        // JSON stays stored unchanged.
        if (!threatItemList.isEmpty()) {
            val updatedJson = Gson().toJson(threatItemList,
                object : TypeToken<List<ThreatItem>>() {}.type)
            Analytics.putString(getApplication(), "VIRUS_FILE", "VIRUS_LIST", updatedJson)
        }
        return threatItemList
    }

    /**
     * Buckets a duration in seconds into categories "0" to "6". For example, 7 s falls in 6..10
     * and gives "1". Zero seconds matches no range, so it gets "6", the same as anything over 60
     * s.
     */
    private fun reportScanTime(eventName: String, totalSecs: Long) {
        val category = when (totalSecs) {
            in 1L..5L -> "0"
            in 6L..10L -> "1"
            in 11L..15L -> "2"
            in 16L..20L -> "3"
            in 21L..30L -> "4"
            in 31L..60L -> "5"
            else -> "6"
        }
        Analytics.logEvent(eventName, category)
    }

    /**
     * Turns scanner results into ThreatItems of the given type. It adds them to risks, saves the
     * whole list when it is non-empty and returns the shared list.
     */
    private fun addRisks(context: Context, appInfos: List<AppInfo>, type: Int): List<ThreatItem> {
        if (type == 5) {
            risks.clear()
        }
        if (appInfos.isNotEmpty()) {
            for (info in appInfos) {
                // Results scoring below 6 are never reported.
                if (info.score < 6) continue
                // The ignore list is re-read for every result that passes the score check.
                val ignoredAppList = Analytics.getList(SuApp.getInstance(), "VIRUS_FILE", "IGNORE_LIST")
                val item = ThreatItem().apply {
                    this.type = type
                    this.info = info
                }
                // For file risks, name holds the full path of the first APK and path holds only
                // its file name; size is that file's length. This needs at least one entry in
                // apkPaths.
                if (type == 6) {
                    val entry = AppEntry().apply {
                        name = info.apkPaths[0]
                        path = File(info.apkPaths[0]).name
                        size = File(info.apkPaths[0]).length()
                    }
                    item.detail = entry
                }
                // Results found in the ignore list are skipped after their ThreatItem has been
                // built.
                if (ignoredAppList != null && ignoredAppList.isNotEmpty()) {
                    if (ignoredAppList.contains(item)) continue
                }
                risks.add(item)
            }
            // The completion event and the save happen only for a non-empty input. With an empty
            // list, risks is returned unchanged, apart from the clear done for type 5.
            Analytics.logEvent("VIRUS_API_FIN")
            // A scan that finds nothing leaves the previously saved JSON in place.
            if (risks.isNotEmpty()) {
                Analytics.putString(context, "VIRUS_FILE", "VIRUS_LIST",
                    Gson().toJson(risks, object : TypeToken<List<ThreatItem>>() {}.type))
            }
        }
        return risks
    }

    fun startCloudScan() {
        var isInited = false
        var isOvertime = false
        val startTime = SystemClock.elapsedRealtime()
        // 60000 ms matches the fallback timer started below.
        cloudScanState.value = CloudScanUiState.CloudScanInit(30000L * 2)
        getScanner().startScan(object : AppScanListener() {
            override fun onScanCanceled() {}
            override fun onScanFinished(appInfos: List<AppInfo>) {
                val timeTaken = SystemClock.elapsedRealtime() - startTime
                // A negative elapsed time counts as 0, and the division truncates. For example,
                // 5999 ms becomes 5.999 and then 5 s.
                val totalSeconds = ((if (timeTaken < 0) 0L else timeTaken).toFloat() / 1000L).toLong()
                reportScanTime("YD_APP_SCAN", totalSeconds)
                isInited = true
                Analytics.logEvent("VIRUS_SCAN_COMPLETE")
                // If the 60-second timer has already fired, this result is dropped and the timer's
                // fallback list is shown instead.
                if (!isOvertime) {
                    viewModelScope.launch {
                        // 16 ms per app plus 2500 ms; 100 apps give 1600 + 2500 = 4100 ms.
                        // addRisks runs while the delay counts down, and Finish is posted only
                        // after both are done.
                        val timeout = appInfos.size * 16L + 2500L
                        cloudScanState.value = CloudScanUiState.CloudScanStart(timeout, appInfos.map { it.packageName })
                        // async without a dispatcher inherits viewModelScope's main dispatcher, so
                        // addRisks runs on the main thread here.
                        val deferred = async {
                            addRisks(getApplication(), appInfos, 5)
                        }
                        delay(timeout)
                        cloudScanState.value = CloudScanUiState.CloudScanFinish(0L, deferred.await())
                    }
                }
            }
            override fun onScanProgress(completed: Int, total: Int, info: AppInfo) {}
            override fun onScanError(code: Int, message: String) {
                Analytics.logEvent("VIRUS_API_ERR", "CODE_$code")
            }
            override fun onScanStarted() {
                Analytics.logEvent("VIRUS_INTS_COMPLETE")
            }
        })
        // The fallback runs only if onScanFinished has not set isInited within 60 s. It marks the
        // scan as overtime so a late callback publishes nothing, and asks the client to cancel.
        viewModelScope.launch {
            delay(60000L)
            if (!isInited) {
                isOvertime = true
                getScanner().cancelRequested = true
                val deferred = async(Dispatchers.IO) {
                    // Saved risks are filtered against installed packages and existing files, so
                    // they are loaded on the IO dispatcher.
                    loadSavedRisks()
                }
                val list = deferred.await()
                // Uses the installed-apps count for the same 16 ms per app plus 2500 ms duration,
                // because the cloud scan returned no app list.
                val timeout = getInstalledApps().size * 16L + 2500L
                cloudScanState.value = CloudScanUiState.CloudScanStart(timeout, getInstalledApps())
                delay(timeout)
                cloudScanState.value = CloudScanUiState.CloudScanFinish(0L, list)
            }
        }
    }

    @Suppress("DEPRECATION")
    fun startFolderScan() {
        var isInited = false
        var isOvertime = false
        // Guards isInited and isOvertime so that exactly one of the callback and the timer
        // publishes Finish. Whichever takes the lock first decides the outcome.
        val lock = Any()
        folderScanState.value = FolderScanUiState.FolderScanInit(60000 * 1L)
        // Scans the root of external storage as a single path.
        val path = Environment.getExternalStorageDirectory().toString()
        val startTime = SystemClock.elapsedRealtime()
        val scanner = getScanner()
        val scanListener = object : AppScanListener() {
            override fun onScanCanceled() {}
            override fun onScanProgress(completed: Int, total: Int, info: AppInfo) {}
            override fun onScanFinished(appInfos: List<AppInfo>?) {
                // Sets isInited and reads isOvertime in one locked step. This way the timer cannot
                // mark the scan as overtime between the two operations.
                val publish = synchronized(lock) {
                    isInited = true
                    !isOvertime
                }
                val timeTaken = SystemClock.elapsedRealtime() - startTime
                // Same truncating seconds calculation as the cloud scan. The duration is logged
                // even when the result is discarded.
                val totalSeconds = ((if (timeTaken < 0) 0L else timeTaken).toFloat() / 1000L).toLong()
                reportScanTime("YD_FILE_SCAN", totalSeconds)
                if (publish) {
                    viewModelScope.launch {
                        val list = async(Dispatchers.IO) {
                            // A null result is treated as no findings. addRisks runs on the IO
                            // dispatcher because it reads APK file sizes.
                            addRisks(getApplication(), appInfos ?: emptyList(), 6)
                        }.await()
                        folderScanState.value = FolderScanUiState.FolderScanFinish(0L, list)
                    }
                }
            }
            override fun onScanError(code: Int, message: String) {}
            override fun onScanStarted() {}
        }
        // The scan task runs on its own thread, and its listener callbacks may arrive off the main
        // thread. This is why the flags are locked and the state is set inside
        // viewModelScope.launch.
        Thread(FileScanTask(scanner, scanListener, arrayListOf<String>(path))).start()
        viewModelScope.launch {
            delay(60000L)
            // If the callback has already set isInited, isOvertime stays false and the timer does
            // nothing.
            val overtime = synchronized(lock) {
                if (!isInited) isOvertime = true
                isOvertime
            }
            if (overtime) {
                getScanner().cancelRequested = true
                val deferred = async(Dispatchers.IO) {
                    // With empty input, addRisks returns the current risks unchanged. The
                    // timed-out folder scan therefore shows whatever earlier scans left in the
                    // list.
                    addRisks(getApplication(), emptyList(), 6)
                }
                val list = deferred.await()
                folderScanState.value = FolderScanUiState.FolderScanFinish(0L, list)
            }
        }
    }
}
