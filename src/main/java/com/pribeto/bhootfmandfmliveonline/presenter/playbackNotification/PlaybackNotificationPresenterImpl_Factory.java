/*
 * Creates PlaybackNotificationPresenterImpl for injection: get() takes a PlaybackManager from its
 * provider, builds the presenter with it and runs the members injector before returning it. Only
 * the provider decides whether that PlaybackManager is shared.
 */
package com.pribeto.bhootfmandfmliveonline.presenter.playbackNotification;

import com.pribeto.bhootfmandfmliveonline.manager.PlaybackManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Builds a new presenter on every get() around the PlaybackManager the provider gives.
 */
public final class PlaybackNotificationPresenterImpl_Factory
        implements Factory<PlaybackNotificationPresenterImpl> {
    /**
     * Applied to every presenter after the constructor has run.
     */
    private final MembersInjector<PlaybackNotificationPresenterImpl>
            playbackNotificationPresenterImplMembersInjector;

    private final Provider<PlaybackManager> playbackManagerProvider;

    public PlaybackNotificationPresenterImpl_Factory(
            MembersInjector<PlaybackNotificationPresenterImpl>
                    playbackNotificationPresenterImplMembersInjector,
            Provider<PlaybackManager> playbackManagerProvider) {
        // Checked only when assertions are enabled; otherwise a null argument fails on the first
        // get().
        assert playbackNotificationPresenterImplMembersInjector != null;
        this.playbackNotificationPresenterImplMembersInjector =
                playbackNotificationPresenterImplMembersInjector;
        assert playbackManagerProvider != null;
        this.playbackManagerProvider = playbackManagerProvider;
    }

    @Override
    public PlaybackNotificationPresenterImpl get() {
        return MembersInjectors.injectMembers(
                playbackNotificationPresenterImplMembersInjector,
                new PlaybackNotificationPresenterImpl(playbackManagerProvider.get()));
    }

    /**
     * Static counterpart of the constructor, with identical arguments and no extra work.
     */
    public static Factory<PlaybackNotificationPresenterImpl> create(
            MembersInjector<PlaybackNotificationPresenterImpl>
                    playbackNotificationPresenterImplMembersInjector,
            Provider<PlaybackManager> playbackManagerProvider) {
        return new PlaybackNotificationPresenterImpl_Factory(
                playbackNotificationPresenterImplMembersInjector, playbackManagerProvider);
    }
}
