/*
 * Dagger module that builds the @AppScope DatabaseManager from the App instance, so the component
 * must be able to supply App as a dependency.
 */
package com.pribeto.bhootfmandfmliveonline.di.module;

import com.pribeto.bhootfmandfmliveonline.App;
import com.pribeto.bhootfmandfmliveonline.di.scope.AppScope;
import com.pribeto.bhootfmandfmliveonline.manager.DatabaseManager;

import dagger.Module;
import dagger.Provides;

@Module
public class DatabaseModule {
    @Provides
    @AppScope
    DatabaseManager provideDatabaseManager(App application) {
        return new DatabaseManager(application);
    }
}
