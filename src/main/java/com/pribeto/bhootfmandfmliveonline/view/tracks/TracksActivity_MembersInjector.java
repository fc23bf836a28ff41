/*
 * Fills TracksActivity's mPresenter field from a Provider when the activity's component injects it
 * in onCreate. A null activity raises NullPointerException, while the static injectMPresenter
 * assigns without that check.
 */
package com.pribeto.bhootfmandfmliveonline.view.tracks;

import com.pribeto.bhootfmandfmliveonline.presenter.tracks.TracksPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TracksActivity_MembersInjector implements MembersInjector<TracksActivity> {
    private final Provider<TracksPresenter> mPresenterProvider;

    public TracksActivity_MembersInjector(Provider<TracksPresenter> mPresenterProvider) {
        assert mPresenterProvider != null;
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<TracksActivity> create(
            Provider<TracksPresenter> mPresenterProvider) {
        return new TracksActivity_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(TracksActivity instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Each call asks the provider again rather than reusing an earlier presenter.
        instance.mPresenter = mPresenterProvider.get();
    }

    public static void injectMPresenter(
            TracksActivity instance, Provider<TracksPresenter> mPresenterProvider) {
        instance.mPresenter = mPresenterProvider.get();
    }
}
