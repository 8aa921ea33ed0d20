/*
 * Application-aware view model base that collects Rx subscriptions in one CompositeDisposable and
 * disposes them all when the view model is cleared, so streams stop once its owner is gone.
 */
package viewmodel.base

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import io.reactivex.disposables.CompositeDisposable

/** [AndroidViewModel]，提供了处理 Rx disposables 的方法 */
open class DisposableAndroidViewModel(
    application: Application
) : AndroidViewModel(application) {

    internal val disposables: CompositeDisposable = CompositeDisposable()

    override fun onCleared() {
        super.onCleared()
        disposables.dispose()
    }

}
