/*
 * Supplies TracksPresenterImpl instances to the dependency graph. The constructor and create()
 * only store a members injector and four manager providers, and nothing changes after that. Each
 * get() builds the presenter from the providers' current results. It then passes the presenter
 * through the members injector, so injected fields and methods are filled before the caller sees
 * it. One factory can therefore serve any number of get() calls, and it never hands back a stored
 * instance.
 */
package com.pribeto.bhootfmandfmliveonline.presenter.tracks;

import com.pribeto.bhootfmandfmliveonline.manager.DataManager;
import com.pribeto.bhootfmandfmliveonline.manager.DatabaseManager;
import com.pribeto.bhootfmandfmliveonline.manager.PlaybackManager;
import com.pribeto.bhootfmandfmliveonline.manager.SharedPreferencesManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Builds a new presenter on every get(), asking each provider in constructor order.
 */
public final class TracksPresenterImpl_Factory implements Factory<TracksPresenterImpl> {
    private final MembersInjector<TracksPresenterImpl> tracksPresenterImplMembersInjector;

    private final Provider<DataManager> dataManagerProvider;

    private final Provider<PlaybackManager> playbackManagerProvider;

    private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

    private final Provider<DatabaseManager> databaseManagerProvider;

    public TracksPresenterImpl_Factory(
            MembersInjector<TracksPresenterImpl> tracksPresenterImplMembersInjector,
            Provider<DataManager> dataManagerProvider,
            Provider<PlaybackManager> playbackManagerProvider,
            Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
            Provider<DatabaseManager> databaseManagerProvider) {
        // Assertions run only when they are enabled. With them off, a null provider is stored and
        // the failure shows up later as a NullPointerException inside get().
        assert tracksPresenterImplMembersInjector != null;
        this.tracksPresenterImplMembersInjector = tracksPresenterImplMembersInjector;
        assert dataManagerProvider != null;
        this.dataManagerProvider = dataManagerProvider;
        assert playbackManagerProvider != null;
        this.playbackManagerProvider = playbackManagerProvider;
        assert sharedPreferencesManagerProvider != null;
        this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
        assert databaseManagerProvider != null;
        this.databaseManagerProvider = databaseManagerProvider;
    }

    @Override
    public TracksPresenterImpl get() {
        // Member injection runs after the constructor returns, so anything it sets is not yet
        // available inside the constructor. injectMembers returns the same instance it was given.
        return MembersInjectors.injectMembers(
                tracksPresenterImplMembersInjector,
                new TracksPresenterImpl(
                        dataManagerProvider.get(),
                        playbackManagerProvider.get(),
                        sharedPreferencesManagerProvider.get(),
                        databaseManagerProvider.get()));
    }

    /**
     * Static entry point equivalent to the constructor, typed as the Factory interface so callers
     * depend only on get().
     */
    public static Factory<TracksPresenterImpl> create(
            MembersInjector<TracksPresenterImpl> tracksPresenterImplMembersInjector,
            Provider<DataManager> dataManagerProvider,
            Provider<PlaybackManager> playbackManagerProvider,
            Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
            Provider<DatabaseManager> databaseManagerProvider) {
        return new TracksPresenterImpl_Factory(
                tracksPresenterImplMembersInjector,
                dataManagerProvider,
                playbackManagerProvider,
                sharedPreferencesManagerProvider,
                databaseManagerProvider);
    }
}
