/*
 * Declares the activity-scoped graph for FMActivity, built on AppComponent and FMModule.
 * DaggerFMComponent implements it and caches the presenter per component instance.
 */
package com.pribeto.bhootfmandfmliveonline.di.component.screen;

import com.pribeto.bhootfmandfmliveonline.di.component.AppComponent;
import com.pribeto.bhootfmandfmliveonline.di.module.screen.FMModule;
import com.pribeto.bhootfmandfmliveonline.di.scope.ActivityScope;
import com.pribeto.bhootfmandfmliveonline.view.fm.FMActivity;

import dagger.Component;

@ActivityScope
@Component(dependencies = {AppComponent.class}, modules = {FMModule.class})
public interface FMComponent {
    void inject(FMActivity activity);
}
