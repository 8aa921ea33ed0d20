/*
 * Loads the installed apps and the locked package set on an I/O thread, merges them, and publishes
 * the result on the main thread through guideListLiveData. The subscription is kept in
 * disposables, so the base class disposes it when the view model is cleared.
 */
package applocker.guide

import androidx.lifecycle.MutableLiveData
import app.applock.list.AppLockListItem
import app.account.sync.plusAssign
import app.applock.data.dao.LockedAppDao
import app.applock.service.AppDataListSource
import app.applock.service.AppDataProvider
import app.list.filter.AppListFilter
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import viewmodel.base.DisposableViewModel

class LockedGuideViewModel(
    appDataProvider : AppDataProvider,
    val  lockedAppsDao: LockedAppDao

): DisposableViewModel() {

    /**
     * Starts as the social package set; it is public and mutable, and the locked-apps source is
     * given this view model.
     */
    var lockedAppSet: HashSet<String> = AppListFilter.socialPackages

    val guideListLiveData = MutableLiveData<List<AppLockListItem>>()

    init {
        var installedAppsSource = AppDataListSource(appDataProvider)
        val installedAppsObservable = Single.create(installedAppsSource).toObservable()

        var changed = LockedAppsObservable(this)
        var lockedAppsObservable = Single.create(changed).toObservable()

        // Each source is a Single turned into an Observable, so combineLatest emits once, after
        // both have produced their value; an error in either goes to the error consumer instead.
        disposables += Observable.combineLatest(

            installedAppsObservable,
            lockedAppsObservable,
            LockedAppsMerger()
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                LockedAppsSubscriber()
                {
                        items: List<AppLockListItem>? ->
                    guideListLiveData!!.value = items
                },
                LockedGuideErrorConsumer(LockedGuideErrorHandler)
            )

    }

    object LockedGuideErrorHandler : (Throwable) -> Unit {

        override fun invoke(error: Throwable) {
            error.message
        }
    }

}
