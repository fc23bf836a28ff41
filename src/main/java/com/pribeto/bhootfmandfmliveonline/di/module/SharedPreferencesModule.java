/*
 * Dagger module that builds the @AppScope SharedPreferencesManager from the App instance, so App
 * must be available from the component for this binding to resolve.
 */
package com.pribeto.bhootfmandfmliveonline.di.module;

import com.pribeto.bhootfmandfmliveonline.App;
import com.pribeto.bhootfmandfmliveonline.di.scope.AppScope;
import com.pribeto.bhootfmandfmliveonline.manager.SharedPreferencesManager;

import dagger.Module;
import dagger.Provides;

@Module
public class SharedPreferencesModule {
    @Provides
    @AppScope
    SharedPreferencesManager provideSharedPreferencesManager(App application) {
        return new SharedPreferencesManager(application);
    }
}
