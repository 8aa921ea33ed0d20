/*
 * Adapts a Kotlin Function1 to an RxJava Function that maps each upstream item to a List. apply
 * invokes the wrapped function and casts its result.
 */
package app.locker.listener;

import antivirus.junkfile.ram.cleaner.applocker.service.AppLockerService;

import java.util.List;

public final class ListFunctionMapper implements io.reactivex.functions.Function {
    public final kotlin.jvm.functions.Function1 function;

    public ListFunctionMapper(kotlin.jvm.functions.Function1 function) {
        this.function = function;
    }

    @Override // io.reactivex.functions.Function
    public final Object apply(Object obj) {
        kotlin.jvm.functions.Function1 function = this.function;
        // Reading Companion initializes AppLockerService's class, if not yet done, before the
        // function runs.
        AppLockerService.Companion companion = AppLockerService.Companion;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(function, "$tmp0");
        // A non-List result throws ClassCastException; a null result passes the cast.
        return (List) function.invoke(obj);
    }
}
