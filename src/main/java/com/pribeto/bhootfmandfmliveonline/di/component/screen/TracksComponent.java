/*
 * Declares the activity-scoped graph for TracksActivity, built on AppComponent and TracksModule.
 * DaggerTracksComponent implements inject and supplies one presenter cached per component.
 */
package com.pribeto.bhootfmandfmliveonline.di.component.screen;

import com.pribeto.bhootfmandfmliveonline.di.component.AppComponent;
import com.pribeto.bhootfmandfmliveonline.di.module.screen.TracksModule;
import com.pribeto.bhootfmandfmliveonline.di.scope.ActivityScope;
import com.pribeto.bhootfmandfmliveonline.view.tracks.TracksActivity;

import dagger.Component;

@ActivityScope
@Component(dependencies = {AppComponent.class}, modules = {TracksModule.class})
public interface TracksComponent {
  void inject(TracksActivity activity);
}
