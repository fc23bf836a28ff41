/*
 * Adapts NetworkModule.provideNetworkManager to Dagger's Factory interface. It keeps the module
 * and a Provider of App. On each get() it pulls the App, calls the module method with it, and
 * rejects a null return.
 */
package com.pribeto.bhootfmandfmliveonline.di.module;

import com.pribeto.bhootfmandfmliveonline.App;
import com.pribeto.bhootfmandfmliveonline.manager.NetworkManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkModule_ProvideNetworkManagerFactory implements Factory<NetworkManager> {
    private final NetworkModule module;

    private final Provider<App> applicationProvider;

    public NetworkModule_ProvideNetworkManagerFactory(NetworkModule module, Provider<App> applicationProvider) {
        // These asserts are skipped unless the JVM enables assertions, so a null argument would
        // otherwise surface only when get() runs.
        assert module != null;
        this.module = module;
        assert applicationProvider != null;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public NetworkManager get() {
        // No caching happens here: each call builds through the module again, and a null result
        // throws NullPointerException carrying the message below.
        return Preconditions.checkNotNull(
                module.provideNetworkManager(applicationProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<NetworkManager> create(NetworkModule module, Provider<App> applicationProvider) {
        return new NetworkModule_ProvideNetworkManagerFactory(module, applicationProvider);
    }

    /**
     * Proxies {@link NetworkModule#provideNetworkManager(App)}.
     */
    public static NetworkManager proxyProvideNetworkManager(NetworkModule instance, App application) {
        // Direct route to the module method with a caller-supplied App; the provider and the null
        // check in get() are both bypassed.
        return instance.provideNetworkManager(application);
    }
}
