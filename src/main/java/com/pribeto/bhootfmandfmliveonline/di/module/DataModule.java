/*
 * Dagger module that supplies the DataManager, built with no arguments and marked @AppScope so the
 * component carrying that scope shares one instance.
 */
package com.pribeto.bhootfmandfmliveonline.di.module;

import com.pribeto.bhootfmandfmliveonline.di.scope.AppScope;
import com.pribeto.bhootfmandfmliveonline.manager.DataManager;

import dagger.Module;
import dagger.Provides;

@Module
public class DataModule {
    @Provides
    @AppScope
    DataManager provideDataManager() {
        return new DataManager();
    }
}
