package app.battery

import android.content.Context
import antivirus.junkfile.ram.cleaner.SuApp

object AppContextHolder {

    // Lazily resolves the base context of SuApp
    private val appContextLazy:Lazy<Context> = lazy(BaseContextProvider)

    // Expose the application context through this function
    fun getAppContext():Context {
        // The first call runs BaseContextProvider; lazy's default mode is synchronized, so every
        // later call, on any thread, reuses the same context.
        val appContext = appContextLazy.value
        return appContext
    }

    object BaseContextProvider : Function0<Context> {
        override fun invoke():Context {
            return SuApp.getInstance().baseContext
        }
    }

    sealed class ScanState {
        object IdleState : ScanState()
        object RunningState : ScanState()
        object PausedState : ScanState()
        object StoppedState : ScanState()
        object DoneState : ScanState()
        object CancelledState : ScanState()
        object ErrorState : ScanState()
        // Battery health, as BatteryScannedFragment reads it from the sticky battery broadcast
        object Good : ScanState()
        object Overheat : ScanState()
        object Dead : ScanState()
        object OverVoltage : ScanState()
        object UnspecifiedFailure : ScanState()
        object Cold : ScanState()
        object Unknown : ScanState()
    }
}
