/*
 * Fills PlaybackNotificationService's package-visible mPresenter field from a Provider when the
 * service's component injects it in onCreate. Each injection asks the provider again, so whether
 * the presenter instance is shared depends on the provider's scope.
 */
package com.pribeto.bhootfmandfmliveonline.view.playbackNotification;

import com.pribeto.bhootfmandfmliveonline.presenter.playbackNotification.PlaybackNotificationPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PlaybackNotificationService_MembersInjector
        implements MembersInjector<PlaybackNotificationService> {
    private final Provider<PlaybackNotificationPresenter> mPresenterProvider;

    public PlaybackNotificationService_MembersInjector(
            Provider<PlaybackNotificationPresenter> mPresenterProvider) {
        assert mPresenterProvider != null;
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<PlaybackNotificationService> create(
            Provider<PlaybackNotificationPresenter> mPresenterProvider) {
        return new PlaybackNotificationService_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(PlaybackNotificationService instance) {
        // A null target is rejected here with a clear message before any field is touched.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.mPresenter = mPresenterProvider.get();
    }

    /**
     * Static form of the same assignment, with no null check on the instance.
     */
    public static void injectMPresenter(
            PlaybackNotificationService instance,
            Provider<PlaybackNotificationPresenter> mPresenterProvider) {
        instance.mPresenter = mPresenterProvider.get();
    }
}
