/*
 * Adapts DatabaseModule.provideDatabaseManager to Dagger's Factory interface. It holds the module
 * and a Provider of App. Each get() fetches the App from that provider, hands it to the module
 * method, and refuses a null result.
 */
package com.pribeto.bhootfmandfmliveonline.di.module;

import com.pribeto.bhootfmandfmliveonline.App;
import com.pribeto.bhootfmandfmliveonline.manager.DatabaseManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DatabaseModule_ProvideDatabaseManagerFactory implements Factory<DatabaseManager> {
    private final DatabaseModule module;

    private final Provider<App> applicationProvider;

    public DatabaseModule_ProvideDatabaseManagerFactory(DatabaseModule module, Provider<App> applicationProvider) {
        // Java asserts run only when the JVM enables assertions, so with them off a null module or
        // provider is stored here and fails later, in get().
        assert module != null;
        this.module = module;
        assert applicationProvider != null;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public DatabaseManager get() {
        // Nothing is cached in this class, so every get() asks the module again; a null from the
        // module throws NullPointerException with the message below.
        return Preconditions.checkNotNull(
                module.provideDatabaseManager(applicationProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<DatabaseManager> create(DatabaseModule module, Provider<App> applicationProvider) {
        return new DatabaseModule_ProvideDatabaseManagerFactory(module, applicationProvider);
    }

    /**
     * Proxies {@link DatabaseModule#provideDatabaseManager(App)}.
     */
    public static DatabaseManager proxyProvideDatabaseManager(DatabaseModule instance, App application) {
        // Calls the module method directly with a caller-supplied App, without the provider and
        // without the null check that get() applies.
        return instance.provideDatabaseManager(application);
    }
}
