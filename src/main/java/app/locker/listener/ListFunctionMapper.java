package app.locker.listener;

import antivirus.junkfile.ram.cleaner.applocker.service.AppLockerService;

import java.util.List;

public final class ListFunctionMapper implements j.a.x.e_2 {
    public final l.r.b.l_2 function;

    public ListFunctionMapper(l.r.b.l_2 function) {
        this.function = function;
    }

    @Override // j.a.x.e_2
    public final Object apply(Object obj) {
        l.r.b.l_2 function = this.function;
        AppLockerService appLockerService = AppLockerService.companion;
        l.r.c.j_2.f(function, "$tmp0");
        // The cast throws ClassCastException unless the function returns a List or null.
        return (List) function.invoke(obj);
    }
}
