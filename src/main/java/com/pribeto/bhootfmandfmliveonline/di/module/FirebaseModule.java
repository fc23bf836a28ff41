/*
 * Dagger module that supplies the @AppScope FirebaseManager, built with no arguments, so it needs
 * nothing else from the component graph.
 */
package com.pribeto.bhootfmandfmliveonline.di.module;

import com.pribeto.bhootfmandfmliveonline.di.scope.AppScope;
import com.pribeto.bhootfmandfmliveonline.manager.FirebaseManager;

import dagger.Module;
import dagger.Provides;

@Module
public class FirebaseModule {
    @Provides
    @AppScope
    FirebaseManager provideFirebaseManager() {
        return new FirebaseManager();
    }
}
