/*
 * Adapts a Kotlin no-argument function to a Callable: call runs the function, drops its result and
 * returns Unit.INSTANCE, so the result is never null.
 */
package app.rx.bindings;

import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class BodyCallable implements Callable {
    public final Function0 body;

    @Override // java.util.concurrent.Callable
    public final Object call() {
        this.body.invoke();
        return Unit.INSTANCE;
    }

    public BodyCallable(Function0 body) {
        this.body = body;
    }
}
