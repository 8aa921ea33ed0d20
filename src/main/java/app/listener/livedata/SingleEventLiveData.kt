/*
 * LiveData that delivers each set value at most once: setValue raises the pending flag, and the
 * wrapping observer clears it atomically before forwarding. The first observer to receive a value
 * consumes it; others and later re-deliveries get nothing.
 */
package app.listener.livedata

import androidx.annotation.MainThread
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import java.util.concurrent.atomic.AtomicBoolean

class SingleEventLiveData<T> : MutableLiveData<T?>() {
    val pending = AtomicBoolean(false)


    @MainThread
    override fun observe(owner : LifecycleOwner, observer: Observer<in T?>) {
        hasActiveObservers()

        super.observe(
            owner, FunctionObserver { t ->
                if (pending.compareAndSet(true, false)) {
                    observer.onChanged(t)
                }
            })
    }

    @MainThread
    override fun setValue(t: T?) {
        pending.set(true)
        // The flag is raised before super.setValue, whose synchronous dispatch reaches the
        // wrapper.
        super.setValue(t)
    }
}
