/*
 * Sets the launcher's presenter field from a provider at injection time; a null activity is
 * rejected with NullPointerException before any lookup.
 */
package com.pribeto.bhootfmandfmliveonline.view.main;

import com.pribeto.bhootfmandfmliveonline.presenter.main.MainPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger members injector for the activity. mPresenter must stay non-private for the direct
 * assignment.
 */
public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
    private final Provider<MainPresenter> mPresenterProvider;

    public MainActivity_MembersInjector(Provider<MainPresenter> mPresenterProvider) {
        assert mPresenterProvider != null;
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<MainActivity> create(Provider<MainPresenter> mPresenterProvider) {
        return new MainActivity_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(MainActivity instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The provider is asked on every call, so whether screens share one presenter depends on
        // the provider's scope, not on this class.
        instance.mPresenter = mPresenterProvider.get();
    }
}
