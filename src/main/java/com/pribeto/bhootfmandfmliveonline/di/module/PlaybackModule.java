/*
 * Dagger module that builds the @AppScope PlaybackManager from the App instance, which the
 * component must therefore be able to supply.
 */
package com.pribeto.bhootfmandfmliveonline.di.module;

import com.pribeto.bhootfmandfmliveonline.App;
import com.pribeto.bhootfmandfmliveonline.di.scope.AppScope;
import com.pribeto.bhootfmandfmliveonline.manager.PlaybackManager;

import dagger.Module;
import dagger.Provides;

@Module
public class PlaybackModule {
    @Provides
    @AppScope
    PlaybackManager providePlaybackManager(App application) {
        return new PlaybackManager(application);
    }
}
