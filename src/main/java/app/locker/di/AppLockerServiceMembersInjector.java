/*
 * Fills an AppLockerService's injected fields from the AppComponent's providers: a helper built on
 * the application context, the pattern DAO helper and the pattern DAO. Only the component is kept
 * from construction, so inject works on whatever service object it receives.
 */
package app.locker.di;

import android.content.Context;

import antivirus.junkfile.ram.cleaner.applocker.service.AppLockerService;

import app.locker.helper.AppLockerHelper;

public final class AppLockerServiceMembersInjector implements dagger.android.AndroidInjector {
    public final AppComponent component;

    public AppLockerServiceMembersInjector(AppComponent appComponent, AppLockerService appLockerService) {
        this.component = appComponent;
    }

    @Override // dagger.android.AndroidInjector
    public void inject(Object obj) {
        AppLockerService appLockerService = (AppLockerService) obj;
        // Every injection builds a new AppLockerHelper around the context the provider returns at
        // that moment, so services do not share one helper.
        appLockerService.helper = new AppLockerHelper(this.component.contextProvider.get());
        appLockerService.patternDaoHelper = this.component.patternDaoHelperProvider.get();
        appLockerService.patternDao = this.component.patternDaoProvider.get();
        Context context = this.component.contextProvider.get();
        // If the context provider yields null, this check throws before SharedPreferences is
        // reached.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
        context.getSharedPreferences("AppLockerPreferences", Context.MODE_PRIVATE);
    }
}
