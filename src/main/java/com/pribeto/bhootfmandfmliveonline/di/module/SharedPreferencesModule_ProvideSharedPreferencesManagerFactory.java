/*
 * Adapts SharedPreferencesModule.provideSharedPreferencesManager to Dagger's Factory interface. It
 * holds the module and a Provider of App. Each get() asks the provider for the App, passes it to
 * the module method, and rejects a null result. The static create method is a plain constructor
 * shortcut, and the proxy method calls the module without that check.
 */
package com.pribeto.bhootfmandfmliveonline.di.module;

import com.pribeto.bhootfmandfmliveonline.App;
import com.pribeto.bhootfmandfmliveonline.manager.SharedPreferencesManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SharedPreferencesModule_ProvideSharedPreferencesManagerFactory
        implements Factory<SharedPreferencesManager> {
    private final SharedPreferencesModule module;

    private final Provider<App> applicationProvider;

    public SharedPreferencesModule_ProvideSharedPreferencesManagerFactory(
            SharedPreferencesModule module, Provider<App> applicationProvider) {
        // Asserts run only with JVM assertions enabled, so otherwise a null module or provider is
        // stored and fails at the first get().
        assert module != null;
        this.module = module;
        assert applicationProvider != null;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public SharedPreferencesManager get() {
        // No instance is kept between calls; each get() goes back to the module, and a null return
        // throws NullPointerException with the message below.
        return Preconditions.checkNotNull(
                module.provideSharedPreferencesManager(applicationProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<SharedPreferencesManager> create(
            SharedPreferencesModule module, Provider<App> applicationProvider) {
        return new SharedPreferencesModule_ProvideSharedPreferencesManagerFactory(module, applicationProvider);
    }

    /**
     * Proxies {@link SharedPreferencesModule#provideSharedPreferencesManager(App)}.
     */
    public static SharedPreferencesManager proxyProvideSharedPreferencesManager(
            SharedPreferencesModule instance, App application) {
        // Calls the module method directly with a caller-supplied App, so neither the provider nor
        // the null check in get() is involved.
        return instance.provideSharedPreferencesManager(application);
    }
}
