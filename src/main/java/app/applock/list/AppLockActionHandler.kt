package app.applock.list

import androidx.lifecycle.MutableLiveData
import app.applock.data.dao.LockedAppDao
import app.applock.service.AppDataListSource
import app.applock.service.AppDataProvider
import app.list.filter.AppListFilter
import app.list.filter.AppLockMerger
import io.reactivex.Flowable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import viewmodel.base.DisposableViewModel

/**
 * The lock list: installed apps merged with the locked ones, under the recommended and all-apps
 * headers, refreshed whenever the locked-app table changes. Lock and unlock tasks go to [tasks].
 */
class AppLockActionHandler(
    appDataProvider: AppDataProvider,
    val lockedAppDao: LockedAppDao
) : DisposableViewModel() {

    val appsLiveData = MutableLiveData<List<Any>>()

    val tasks = CompositeDisposable()

    init {
        val installedApps = Single.create(AppDataListSource(appDataProvider)).toFlowable()
        disposables.add(Flowable.combineLatest(installedApps, lockedAppDao.observeLockedApps(), AppLockMerger())
            .map(AppListFilter)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ appsLiveData.value = it }, { it.printStackTrace() }))
    }

    override fun onCleared() {
        super.onCleared()
        tasks.dispose()
    }
}
