/*
 * Dagger module binding the TracksPresenter interface to TracksPresenterImpl under @ActivityScope,
 * so TracksPresenterImpl must itself be obtainable from the graph, such as through an @Inject
 * constructor.
 */
package com.pribeto.bhootfmandfmliveonline.di.module.screen;

import com.pribeto.bhootfmandfmliveonline.di.scope.ActivityScope;
import com.pribeto.bhootfmandfmliveonline.presenter.tracks.TracksPresenter;
import com.pribeto.bhootfmandfmliveonline.presenter.tracks.TracksPresenterImpl;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class TracksModule {
    @Binds
    @ActivityScope
    public abstract TracksPresenter bindTracksPresenter(TracksPresenterImpl presenter);
}
