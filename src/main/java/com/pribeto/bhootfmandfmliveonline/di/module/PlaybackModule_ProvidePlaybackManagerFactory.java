/*
 * Adapts PlaybackModule.providePlaybackManager to Dagger's Factory interface. It stores the module
 * and a Provider of App. Each get() obtains the App, passes it to the module method, and fails on
 * a null result.
 */
package com.pribeto.bhootfmandfmliveonline.di.module;

import com.pribeto.bhootfmandfmliveonline.App;
import com.pribeto.bhootfmandfmliveonline.manager.PlaybackManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PlaybackModule_ProvidePlaybackManagerFactory implements Factory<PlaybackManager> {
    private final PlaybackModule module;

    private final Provider<App> applicationProvider;

    public PlaybackModule_ProvidePlaybackManagerFactory(PlaybackModule module, Provider<App> applicationProvider) {
        // Asserts only fire when the JVM enables assertions; with them off a null module or
        // provider is kept and breaks later inside get().
        assert module != null;
        this.module = module;
        assert applicationProvider != null;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public PlaybackManager get() {
        // This class keeps no instance, so every call reaches the module again; a null from it
        // raises NullPointerException with the message below.
        return Preconditions.checkNotNull(
                module.providePlaybackManager(applicationProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<PlaybackManager> create(PlaybackModule module, Provider<App> applicationProvider) {
        return new PlaybackModule_ProvidePlaybackManagerFactory(module, applicationProvider);
    }

    /**
     * Proxies {@link PlaybackModule#providePlaybackManager(App)}.
     */
    public static PlaybackManager proxyProvidePlaybackManager(PlaybackModule instance, App application) {
        // Invokes the module method directly with the given App, skipping both the provider and
        // the null check that get() performs.
        return instance.providePlaybackManager(application);
    }
}
