/*
 * Creates FMPresenterImpl for injection. get() pulls a DataManager and a PlaybackManager from its
 * providers, constructs the presenter with them, then runs the members injector on it before
 * returning it. Whether the managers are shared depends only on the providers passed to create.
 */
package com.pribeto.bhootfmandfmliveonline.presenter.fm;

import com.pribeto.bhootfmandfmliveonline.manager.DataManager;
import com.pribeto.bhootfmandfmliveonline.manager.PlaybackManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Builds a new presenter on every get(), asking each provider in constructor order.
 */
public final class FMPresenterImpl_Factory implements Factory<FMPresenterImpl> {
    /**
     * Applied after construction, so any field injection runs on a fully built presenter.
     */
    private final MembersInjector<FMPresenterImpl> fMPresenterImplMembersInjector;

    private final Provider<DataManager> dataManagerProvider;

    private final Provider<PlaybackManager> playbackManagerProvider;

    public FMPresenterImpl_Factory(
            MembersInjector<FMPresenterImpl> fMPresenterImplMembersInjector,
            Provider<DataManager> dataManagerProvider,
            Provider<PlaybackManager> playbackManagerProvider) {
        // These asserts check only when assertions are enabled; otherwise a null provider fails
        // later, inside get().
        assert fMPresenterImplMembersInjector != null;
        this.fMPresenterImplMembersInjector = fMPresenterImplMembersInjector;
        assert dataManagerProvider != null;
        this.dataManagerProvider = dataManagerProvider;
        assert playbackManagerProvider != null;
        this.playbackManagerProvider = playbackManagerProvider;
    }

    @Override
    public FMPresenterImpl get() {
        return MembersInjectors.injectMembers(
                fMPresenterImplMembersInjector,
                new FMPresenterImpl(dataManagerProvider.get(), playbackManagerProvider.get()));
    }

    /**
     * Static entry point used in place of the constructor; it adds no checks of its own.
     */
    public static Factory<FMPresenterImpl> create(
            MembersInjector<FMPresenterImpl> fMPresenterImplMembersInjector,
            Provider<DataManager> dataManagerProvider,
            Provider<PlaybackManager> playbackManagerProvider) {
        return new FMPresenterImpl_Factory(
                fMPresenterImplMembersInjector, dataManagerProvider, playbackManagerProvider);
    }
}
