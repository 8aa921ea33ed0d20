/*
 * Adapts a Kotlin Function1 to a LiveData Observer, so each changed value is passed unchanged to
 * that function.
 */
package app.battery2;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

public final class LiveDataObserver implements Observer {

    public final Function1 function;

    @Override
    public final void onChanged(Object obj) {
        function.invoke(obj);
    }

    public LiveDataObserver(Function1 function1) {
        function = function1;
    }
}
