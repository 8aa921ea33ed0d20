/*
 * Same disposal rule as the Android variant, but without an Application: subscriptions added to
 * disposables are disposed in onCleared.
 */
package viewmodel.base

import androidx.lifecycle.ViewModel
import io.reactivex.disposables.CompositeDisposable

/** [ViewModel],提供了处理 Rx disposables 的方法 */
open class DisposableViewModel: ViewModel() {

    internal val disposables: CompositeDisposable = CompositeDisposable()

    override fun onCleared() {
        super.onCleared()
        disposables.dispose()
    }

}
