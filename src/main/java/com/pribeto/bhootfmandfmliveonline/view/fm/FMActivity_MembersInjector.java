/*
 * Fills the activity's presenter field from a provider each time the activity is injected, and
 * rejects a null activity with NullPointerException.
 */
package com.pribeto.bhootfmandfmliveonline.view.fm;

import com.pribeto.bhootfmandfmliveonline.presenter.fm.FMPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger members injector for the activity. mPresenter must stay non-private for the direct
 * assignment.
 */
public final class FMActivity_MembersInjector implements MembersInjector<FMActivity> {
    private final Provider<FMPresenter> mPresenterProvider;

    public FMActivity_MembersInjector(Provider<FMPresenter> mPresenterProvider) {
        assert mPresenterProvider != null;
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<FMActivity> create(Provider<FMPresenter> mPresenterProvider) {
        return new FMActivity_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(FMActivity instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The provider is asked again on every call, so injecting the same activity twice replaces
        // its presenter with whatever the provider returns then.
        instance.mPresenter = mPresenterProvider.get();
    }
}
