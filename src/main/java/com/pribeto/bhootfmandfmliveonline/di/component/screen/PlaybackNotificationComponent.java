/*
 * Declares the scoped graph for PlaybackNotificationService, built on AppComponent and
 * PlaybackNotificationModule. DaggerPlaybackNotificationComponent implements it and gives each
 * component instance one cached presenter.
 */
package com.pribeto.bhootfmandfmliveonline.di.component.screen;

import com.pribeto.bhootfmandfmliveonline.di.component.AppComponent;
import com.pribeto.bhootfmandfmliveonline.di.module.screen.PlaybackNotificationModule;
import com.pribeto.bhootfmandfmliveonline.di.scope.ActivityScope;
import com.pribeto.bhootfmandfmliveonline.view.playbackNotification.PlaybackNotificationService;

import dagger.Component;

@ActivityScope
@Component(dependencies = {AppComponent.class}, modules = {PlaybackNotificationModule.class})
public interface PlaybackNotificationComponent {
    void inject(PlaybackNotificationService service);
}
