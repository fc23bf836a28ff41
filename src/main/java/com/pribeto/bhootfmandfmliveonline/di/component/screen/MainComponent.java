/*
 * Declares the activity-scoped graph built on AppComponent and MainModule, with inject methods for
 * MainActivity and two fragments. In DaggerMainComponent only the activity method sets anything;
 * the fragment methods apply a no-op injector.
 */
package com.pribeto.bhootfmandfmliveonline.di.component.screen;

import com.pribeto.bhootfmandfmliveonline.di.component.AppComponent;
import com.pribeto.bhootfmandfmliveonline.di.module.screen.MainModule;
import com.pribeto.bhootfmandfmliveonline.di.scope.ActivityScope;
import com.pribeto.bhootfmandfmliveonline.view.main.MainActivity;
import com.pribeto.bhootfmandfmliveonline.view.main.fragment.FMFragment;
import com.pribeto.bhootfmandfmliveonline.view.main.fragment.Mp3Fragment;

import dagger.Component;

@ActivityScope
@Component(dependencies = {AppComponent.class}, modules = {MainModule.class})
public interface MainComponent {
    void inject(MainActivity activity);

    void inject(Mp3Fragment fragment);

    void inject(FMFragment fragment);
}
