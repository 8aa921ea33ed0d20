package applocker.guide

import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe

/**
 * Emits the packages the guide shows as locked: the recommended ones and those already locked.
 */
class LockedAppsObservable(private val viewModel: LockedGuideViewModel) : SingleOnSubscribe<HashSet<String>> {
    override fun subscribe(emitter: SingleEmitter<HashSet<String>>) {
        val packages = HashSet(viewModel.lockedAppSet)
        viewModel.lockedAppsDao.loadLockedApps().forEach { packages += it.packageName }
        emitter.onSuccess(packages)
    }
}
