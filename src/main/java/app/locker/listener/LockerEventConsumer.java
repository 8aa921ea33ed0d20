/*
 * Turns a Kotlin Function1 into an RxJava Consumer. accept forwards every item to the function,
 * drops whatever the function returns, and lets any exception it throws escape to the caller.
 */
package app.locker.listener;

import antivirus.junkfile.ram.cleaner.applocker.service.AppLockerService;

public final class LockerEventConsumer implements io.reactivex.functions.Consumer {
    public final kotlin.jvm.functions.Function1 function;

    public LockerEventConsumer(kotlin.jvm.functions.Function1 function) {
        this.function = function;
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) {
        kotlin.jvm.functions.Function1 function = this.function;
        // Reading AppLockerService.Companion initializes that class, if not yet done, before the
        // function runs.
        AppLockerService.Companion companion = AppLockerService.Companion;
        // A null function, which the constructor does not reject, fails here rather than at
        // invoke.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(function, "$tmp0");
        function.invoke(obj);
    }
}
