/*
 * Sets a UsagePermissionDialog's viewModelFactory from the AppComponent, then reads the
 * AppLockerActivitySubcomponent's activity injector map. A non-empty map has each Class key
 * replaced by its class name, and its entries are copied, after an empty string-keyed map, into a
 * LinkedHashMap sized for both. An empty map skips that work.
 */
package app.locker.di;

import app.usage.permission.dialog.UsagePermissionDialog;

import java.util.Collections;
import java.util.Iterator;
import java.util.Map;

public final class ValueMapMembersInjector implements dagger.android.AndroidInjector {
    public final AppComponent component;
    public final AppLockerActivitySubcomponent valueProvider;

    public ValueMapMembersInjector(AppComponent appComponent, AppLockerActivitySubcomponent appLockerActivitySubcomponent, UsagePermissionDialog usagePermissionDialog) {
        this.component = appComponent;
        this.valueProvider = appLockerActivitySubcomponent;
    }

    @Override // dagger.android.AndroidInjector
    public void inject(Object obj) {
        ((UsagePermissionDialog) obj).viewModelFactory = this.component.viewModelMapFactoryProvider.get();
        // The map is cast to ImmutableMap below, so getInjectorFactoryMap must return
        // that type or a ClassCastException follows.
        Map map = this.valueProvider.activityInjectorMap();
        // Because this map is empty, it contributes no entries, so the merge holds exactly the
        // class-keyed entries in their iteration order.
        com.google.common.collect.ImmutableMap<Object, Object> stringKeyMap = com.google.common.collect.ImmutableMap.of();
        com.google.common.collect.ImmutableMap classKeyMap = (com.google.common.collect.ImmutableMap) map;
        // merges the class-keyed entries under their class names; the result is not kept
        if (!classKeyMap.isEmpty()) {
            int size = ((com.google.common.collect.ImmutableMap) map).size();
            // The capacity hint adds both sizes; a map of 2 entries gives 0 + 2 = 2.
            Map mergedMap = dagger.internal.DaggerCollections.newLinkedHashMapWithExpectedSize(((com.google.common.collect.ImmutableMap) stringKeyMap).size() + size);
            mergedMap.putAll(stringKeyMap);
            for (Iterator iterator = ((Map) classKeyMap).entrySet().iterator(); iterator.hasNext();) {
                Map.Entry entry = (Map.Entry) iterator.next();
                // A key that is not a Class throws ClassCastException here; SecurityFragment.class
                // would be stored under its fully qualified class name.
                mergedMap.put(((Class) entry.getKey()).getName(), entry.getValue());
            }
            Collections.unmodifiableMap(mergedMap);
        }
    }
}
