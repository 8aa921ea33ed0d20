/*
 * Watches the stored pattern count and maps each emission to patternCreatedLiveData on the main
 * thread: true when the count is exactly zero, false for any other or null count, and null after
 * an error. The count is read on an I/O thread, and the subscription is disposed with the view
 * model.
 */
package applocker.guide

import androidx.lifecycle.MutableLiveData
import app.account.sync.plusAssign
import app.locker.pattern.data.AppSettingsDao
import app.locker.provider.UserPreferencesRepository
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import viewmodel.base.DisposableViewModel

class PatternCreatedViewModel(
    val patternDao: AppSettingsDao,
    val userPreferencesRepository: UserPreferencesRepository

): DisposableViewModel() {

    var patternCreated = false

    val patternCreatedLiveData = MutableLiveData<Boolean?>()

    init {
        var flowable = patternDao.observePatternCount()

        var observerOnNext = flowable.toObservable().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())

        disposables += observerOnNext.subscribe(
            PatternSubscriber {
                    num ->
                patternCreatedLiveData.value = (num != null && num == 0)

            },
            PatternErrorHandler { error ->
                PatternErrorLogger(error)
                patternCreatedLiveData.value = null
            }
            )

    }

    override fun onCleared() {
        super.onCleared()
        // This is the only place in the class that assigns the flag after construction.
        patternCreated = false

    }

    object PatternErrorLogger : (Throwable) -> Unit {
        override fun invoke(error: Throwable) {
            error.message
        }
    }

}
