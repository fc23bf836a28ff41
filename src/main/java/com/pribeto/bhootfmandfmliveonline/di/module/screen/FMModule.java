/*
 * Dagger module binding the FMPresenter interface to FMPresenterImpl under @ActivityScope;
 * FMPresenterImpl itself must be obtainable from the graph, such as through an @Inject
 * constructor.
 */
package com.pribeto.bhootfmandfmliveonline.di.module.screen;

import com.pribeto.bhootfmandfmliveonline.di.scope.ActivityScope;
import com.pribeto.bhootfmandfmliveonline.presenter.fm.FMPresenter;
import com.pribeto.bhootfmandfmliveonline.presenter.fm.FMPresenterImpl;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class FMModule {
    @Binds
    @ActivityScope
    public abstract FMPresenter bindFMPresenter(FMPresenterImpl presenter);
}
