package app.locker.di;

import antivirus.junkfile.ram.cleaner.applocker.ui.security.SecurityFragment;

public final class SecurityFragmentMembersInjector implements i.a.a {
    public final AutoCleanTimeUi classMapProvider;
    public final AppComponent component;

    public SecurityFragmentMembersInjector(AppComponent appComponent, AutoCleanTimeUi autoCleanTimeUi, SecurityFragment securityFragment) {
        this.component = appComponent;
        this.classMapProvider = autoCleanTimeUi;
    }

    @Override // i.a.a
    public void a(Object obj) {
        SecurityFragment securityFragment = (SecurityFragment) obj;
        // Pairs the class map with h.f.c.a.h_2.e; the fragment gets a new wrapper on every
        // injection.
        securityFragment.classMap = new i.a.d<>(this.classMapProvider.getClassMap(), h.f.c.a.h_2.e);
        // Comes from the component's provider.
        securityFragment.viewModelFactory = this.component.viewModelMapFactoryProvider.get();
    }
}
