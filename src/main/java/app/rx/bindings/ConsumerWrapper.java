/*
 * Adapts a Kotlin one-argument function to an RxJava Consumer: each accepted value goes unchanged
 * to the function, and anything the function throws reaches the caller.
 */
package app.rx.bindings;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

public final class ConsumerWrapper implements Consumer {
    public final Function1 function;

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) {
        this.function.invoke(obj);
    }

    public ConsumerWrapper(Function1 function) {
        this.function = function;
    }
}
