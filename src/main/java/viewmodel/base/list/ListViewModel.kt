package viewmodel.base.list

import androidx.lifecycle.MutableLiveData
import app.locker.pattern.data.AppSettingsDao
import app.locker.pattern.data.PatternEntity
import app.locker.pattern.data.PatternMetadata
import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import viewmodel.base.DisposableViewModel
import viewmodel.base.pattern.BindingModel
import viewmodel.base.pattern.BindingModel.Status

/**
 * Creating a pattern: drawn once, then again to confirm. A confirmed pattern replaces the stored
 * one and the status becomes SAVED.
 */
class ListViewModel(private val patternDao: AppSettingsDao) : DisposableViewModel() {

    val statusLiveData = MutableLiveData(BindingModel(Status.DRAW))

    private var firstPattern: List<Int>? = null

    fun onPatternDrawn(pattern: List<Int>) {
        val first = firstPattern
        when {
            pattern.size < MIN_DOTS -> statusLiveData.value = BindingModel(Status.TOO_SHORT)
            first == null -> {
                firstPattern = pattern
                statusLiveData.value = BindingModel(Status.REDRAW)
            }
            first != pattern -> statusLiveData.value = BindingModel(Status.MISMATCH)
            else -> {
                val metadata = PatternMetadata()
                metadata.pattern = pattern
                disposables.add(Completable.fromAction { patternDao.replacePattern(PatternEntity(metadata)) }
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ statusLiveData.value = BindingModel(Status.SAVED) }, { it.printStackTrace() }))
            }
        }
    }

    /** Starts over from the first drawing. */
    fun reset() {
        firstPattern = null
        statusLiveData.value = BindingModel(Status.DRAW)
    }

    companion object {
        const val MIN_DOTS = 4
    }
}
