/*
 * Dagger module binding the PlaybackNotificationPresenter interface to
 * PlaybackNotificationPresenterImpl under @ActivityScope. Injecting the interface yields the
 * implementation, which must itself be obtainable from the graph, such as through an @Inject
 * constructor.
 */
package com.pribeto.bhootfmandfmliveonline.di.module.screen;

import com.pribeto.bhootfmandfmliveonline.di.scope.ActivityScope;
import com.pribeto.bhootfmandfmliveonline.presenter.playbackNotification.PlaybackNotificationPresenter;
import com.pribeto.bhootfmandfmliveonline.presenter.playbackNotification.PlaybackNotificationPresenterImpl;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class PlaybackNotificationModule {
    @Binds
    @ActivityScope
    public abstract PlaybackNotificationPresenter bindPlaybackNotificationPresenter(
            PlaybackNotificationPresenterImpl presenter);
}
