package antivirus.junkfile.ram.cleaner.extensions

import io.reactivex.Completable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

/** Runs the action once on the io scheduler. */
fun runAsync(action: () -> Unit): Disposable =
    Completable.fromAction(action).subscribeOn(Schedulers.io()).subscribe({}, { it.printStackTrace() })

/** Keeps the disposable in the composite, to be disposed with it. */
fun addTo(composite: CompositeDisposable, disposable: Disposable) {
    composite.add(disposable)
}
