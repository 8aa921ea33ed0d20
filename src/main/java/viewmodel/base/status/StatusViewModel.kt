package viewmodel.base.status

import android.app.Application
import androidx.lifecycle.MutableLiveData
import app.locker.pattern.data.AppSettingsDao
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import viewmodel.base.DisposableAndroidViewModel

/**
 * Checks a drawn pattern against the stored one: [validationResult] gets true for a match and
 * false otherwise.
 */
class StatusViewModel(application: Application, patternDao: AppSettingsDao) : DisposableAndroidViewModel(application) {

    val validationResult = MutableLiveData<Boolean>()

    private var storedPattern: List<Int>? = null

    val patternHandler = PatternHandler()

    init {
        disposables.add(patternDao.observePattern()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ storedPattern = it.patternMetadata.pattern }, { it.printStackTrace() }))
    }

    inner class PatternHandler {
        fun handle(pattern: List<Int>) {
            validationResult.value = storedPattern != null && storedPattern == pattern
        }
    }
}
