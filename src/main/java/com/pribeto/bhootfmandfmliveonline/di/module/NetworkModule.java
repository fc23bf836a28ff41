/*
 * Dagger module that builds the @AppScope NetworkManager, passing in the App instance that the
 * component must be able to provide.
 */
package com.pribeto.bhootfmandfmliveonline.di.module;

import com.pribeto.bhootfmandfmliveonline.App;
import com.pribeto.bhootfmandfmliveonline.di.scope.AppScope;
import com.pribeto.bhootfmandfmliveonline.manager.NetworkManager;

import dagger.Module;
import dagger.Provides;

@Module
public class NetworkModule {
    @Provides
    @AppScope
    NetworkManager provideNetworkManager(App application) {
        return new NetworkManager(application);
    }
}
