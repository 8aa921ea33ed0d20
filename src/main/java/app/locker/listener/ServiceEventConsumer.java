package app.locker.listener;

import antivirus.junkfile.ram.cleaner.applocker.service.AppLockerService;

public final class ServiceEventConsumer implements j.a.x.d {
    public final l.r.b.l_2 function;

    public ServiceEventConsumer(l.r.b.l_2 function) {
        this.function = function;
    }

    @Override // j.a.x.d
    public final void accept(Object obj) {
        l.r.b.l_2 function = this.function;
        // Reading AppLockerService.companion initializes that class, if not yet done, before the
        // function runs.
        AppLockerService appLockerService = AppLockerService.companion;
        l.r.c.j_2.f(function, "$tmp0");
        function.invoke(obj);
    }
}
