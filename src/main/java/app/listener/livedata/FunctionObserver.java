/*
 * Adapts a Kotlin one-argument function into a LiveData Observer, passing each changed value to
 * the function and discarding its result.
 */
package app.listener.livedata;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

public final class FunctionObserver<T> implements Observer<T> {
    public final Function1<T, ?> callback;

    public FunctionObserver(Function1<T, ?> callback) {
        this.callback = callback;
    }

    @Override
    public final void onChanged(T t) {
        this.callback.invoke(t);
    }
}
