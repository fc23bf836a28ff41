/*
 * Declares what the app-wide component hands out, one manager per method, and how it is built: the
 * App instance is bound through the builder and must be supplied before build().
 */
package com.pribeto.bhootfmandfmliveonline.di.component;

import com.pribeto.bhootfmandfmliveonline.App;
import com.pribeto.bhootfmandfmliveonline.di.module.DataModule;
import com.pribeto.bhootfmandfmliveonline.di.module.DatabaseModule;
import com.pribeto.bhootfmandfmliveonline.di.module.FirebaseModule;
import com.pribeto.bhootfmandfmliveonline.di.module.NetworkModule;
import com.pribeto.bhootfmandfmliveonline.di.module.PlaybackModule;
import com.pribeto.bhootfmandfmliveonline.di.module.SharedPreferencesModule;
import com.pribeto.bhootfmandfmliveonline.di.scope.AppScope;
import com.pribeto.bhootfmandfmliveonline.manager.DataManager;
import com.pribeto.bhootfmandfmliveonline.manager.DatabaseManager;
import com.pribeto.bhootfmandfmliveonline.manager.FirebaseManager;
import com.pribeto.bhootfmandfmliveonline.manager.NetworkManager;
import com.pribeto.bhootfmandfmliveonline.manager.PlaybackManager;
import com.pribeto.bhootfmandfmliveonline.manager.SharedPreferencesManager;

import dagger.BindsInstance;
import dagger.Component;

/**
 * Holds one instance of each manager for the whole app; the screen components depend on it.
 */
@AppScope
@Component(modules = {DataModule.class, PlaybackModule.class, SharedPreferencesModule.class,
        DatabaseModule.class, FirebaseModule.class, NetworkModule.class})
public interface AppComponent {
    // Repeated calls return the same DataManager, as with every other method here, because each
    // provider is held once per component.
    DataManager data();

    PlaybackManager playback();

    SharedPreferencesManager sharePreferences();

    DatabaseManager database();

    FirebaseManager firebase();

    NetworkManager network();

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder application(App application);

        /**
         * Fails if application() was not called first.
         */
        AppComponent build();
    }
}
