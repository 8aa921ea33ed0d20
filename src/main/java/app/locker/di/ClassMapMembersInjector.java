package app.locker.di;

import app.usage.permission.dialog.UsagePermissionDialog;

import java.util.Collections;
import java.util.Iterator;
import java.util.Map;

public final class ClassMapMembersInjector implements i.a.a {
    public final AutoCleanTimeUi classMapProvider;
    public final AppComponent component;

    public ClassMapMembersInjector(AppComponent appComponent, AutoCleanTimeUi autoCleanTimeUi, UsagePermissionDialog usagePermissionDialog) {
        this.component = appComponent;
        this.classMapProvider = autoCleanTimeUi;
    }

    @Override // i.a.a
    public void a(Object obj) {
        ((UsagePermissionDialog) obj).viewModelFactory = this.component.viewModelMapFactoryProvider.get();
        // The map is cast to h.f.c.a.d and h.f.c.a.h_2 below, so getClassMap must return that type
        // or a ClassCastException follows.
        Map map = this.classMapProvider.getClassMap();
        h.f.c.a.d<Object, Object> stringKeyMap = h.f.c.a.h_2.e;
        h.f.c.a.d classKeyMap = (h.f.c.a.d) map;
        // merges the class-keyed entries under their class names; the result is not kept
        if (!classKeyMap.isEmpty()) {
            int size = ((h.f.c.a.h_2) map).size();
            // Sized for both maps together, for example 2 string keys plus 3 class keys gives room
            // for 5 entries.
            Map mergedMap = h.h.a.a.h1.e_2.o(((h.f.c.a.h_2) stringKeyMap).size() + size);
            mergedMap.putAll(stringKeyMap);
            for (Iterator iterator = ((Map) classKeyMap).entrySet().iterator(); iterator.hasNext();) {
                Map.Entry entry = (Map.Entry) iterator.next();
                // Class.getName writes a nested class as Outer$Inner; a name already present from
                // the first map is overwritten.
                mergedMap.put(((Class) entry.getKey()).getName(), entry.getValue());
            }
            Collections.unmodifiableMap(mergedMap);
        }
    }
}
