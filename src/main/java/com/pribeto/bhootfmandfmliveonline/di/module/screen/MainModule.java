/*
 * Dagger module binding the MainPresenter interface to MainPresenterImpl under @ActivityScope, so
 * MainPresenterImpl must itself be obtainable from the graph, such as through an @Inject
 * constructor.
 */
package com.pribeto.bhootfmandfmliveonline.di.module.screen;

import com.pribeto.bhootfmandfmliveonline.di.scope.ActivityScope;
import com.pribeto.bhootfmandfmliveonline.presenter.main.MainPresenter;
import com.pribeto.bhootfmandfmliveonline.presenter.main.MainPresenterImpl;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class MainModule {
    @Binds
    @ActivityScope
    public abstract MainPresenter bindMainPresenter(MainPresenterImpl presenter);
}
