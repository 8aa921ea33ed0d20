/*
 * Shows a loading screen whose bar and percentage climb from 0 to 100 over five seconds, then
 * reports to the presenter. The animator field feeds ProgressUpdateListener, which writes each
 * value into the binding, while a coroutine on lifecycleScope waits the same time in parallel.
 * When the wait ends and a presenter is set, it records the use time, may notify NotifiService and
 * calls onScanComplete(null).
 */
package app.battery2

import android.animation.ValueAnimator
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import antivirus.junkfile.ram.cleaner.SuApp
import antivirus.junkfile.ram.cleaner.notifi.service.NotifiService
import app.account.sync.Analytics
import app.boost.ui.ScanCallback
import app.ui.binding.LoadingItemBinding
import app.util.ListUtils
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class BatteryScanFragment @JvmOverloads constructor(var isAutoStart: Boolean = false) : Fragment() {

    var binding: LoadingItemBinding? = null
    /**
     * Must be assigned before the five-second wait ends, or the completion step and its
     * bookkeeping are skipped.
     */
    var presenter: ScanCallback? = null
    private var context: Context? = null

    /**
     * One animator per fragment instance, running 0 to 100; each onViewCreated adds a listener and
     * onDestroyView removes them all.
     */
    private var progressAnimator: ValueAnimator = ValueAnimator.ofInt(initialValue, 100)

    override fun onAttach(context: Context) {
        super.onAttach(context)
        this.context = context
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = LoadingItemBinding.inflate(inflater, container, false)
        return binding!!.root!!
    }

    override fun onDestroyView() {
        // Cancelling and dropping the listeners stops frames from writing into a view that is
        // being torn down.
        progressAnimator.cancel()
        progressAnimator.removeAllUpdateListeners()
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val root = binding

        root!!.iconImage!!.setOnClickListener(SettingsClickListener(this))
        lifecycleScope.launch {
            progressAnimator.setDuration(5000)
            progressAnimator.addUpdateListener(ProgressUpdateListener(this@BatteryScanFragment, progressAnimator))
            progressAnimator.start()

            // Matches the animator's 5000 ms duration, so completion fires as the bar reaches
            // 100%.
            delay(5000)

            if (presenter != null) {
                Analytics.putLong(getContext(),"battery_last_used",System.currentTimeMillis())
                // When the flag is set, it is cleared first and NotifiService is reached by
                // broadcast on Android 12 and up, as a foreground service on 8 to 11, and as a
                // plain service below that.
                if (Analytics.getBoolean(
                        getContext(),
                        "set_red_status_power"
                    )
                ) {

                    Analytics.putBoolean(
                        getContext(),
                        "set_red_status_power",
                        false
                    )
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                        NotifiService.sendUpdateBroadcast(SuApp.getInstance())
                    } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        ListUtils.startForegroundService(
                            SuApp.getInstance(),
                            NotifiService::class.java,
                            SuApp.getInstance()
                        )
                    } else {
                        ListUtils.startService(
                            SuApp.getInstance(),
                            NotifiService::class.java
                        )
                    }
                }

                presenter!!.onScanComplete(null)
            }


        }

    }

    companion object {
        const val initialValue = 0
    }
}
