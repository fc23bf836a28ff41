/*
 * Implements the app-wide component. The builder collects the App and the six modules, creating a
 * new module for any left unset, and the constructor wires one provider per manager. Each provider
 * wraps a module factory, and four of those factories also take the App through
 * applicationProvider. A manager is created on the first call to its accessor, not at build time,
 * and later calls return that same object.
 */
package com.pribeto.bhootfmandfmliveonline.di.component;

import com.pribeto.bhootfmandfmliveonline.App;
import com.pribeto.bhootfmandfmliveonline.di.module.DataModule;
import com.pribeto.bhootfmandfmliveonline.di.module.DataModule_ProvideDataManagerFactory;
import com.pribeto.bhootfmandfmliveonline.di.module.DatabaseModule;
import com.pribeto.bhootfmandfmliveonline.di.module.DatabaseModule_ProvideDatabaseManagerFactory;
import com.pribeto.bhootfmandfmliveonline.di.module.FirebaseModule;
import com.pribeto.bhootfmandfmliveonline.di.module.FirebaseModule_ProvideFirebaseManagerFactory;
import com.pribeto.bhootfmandfmliveonline.di.module.NetworkModule;
import com.pribeto.bhootfmandfmliveonline.di.module.NetworkModule_ProvideNetworkManagerFactory;
import com.pribeto.bhootfmandfmliveonline.di.module.PlaybackModule;
import com.pribeto.bhootfmandfmliveonline.di.module.PlaybackModule_ProvidePlaybackManagerFactory;
import com.pribeto.bhootfmandfmliveonline.di.module.SharedPreferencesModule;
import com.pribeto.bhootfmandfmliveonline.di.module.SharedPreferencesModule_ProvideSharedPreferencesManagerFactory;
import com.pribeto.bhootfmandfmliveonline.manager.DataManager;
import com.pribeto.bhootfmandfmliveonline.manager.DatabaseManager;
import com.pribeto.bhootfmandfmliveonline.manager.FirebaseManager;
import com.pribeto.bhootfmandfmliveonline.manager.NetworkManager;
import com.pribeto.bhootfmandfmliveonline.manager.PlaybackManager;
import com.pribeto.bhootfmandfmliveonline.manager.SharedPreferencesManager;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Every manager is scoped: DoubleCheck keeps the first instance, so the whole app shares one of
 * each.
 */
public final class DaggerAppComponent implements AppComponent {
    /**
     * Set once in initialize and never replaced; the same holds for every provider field below.
     */
    private Provider<DataManager> provideDataManagerProvider;

    /**
     * Wraps the App passed to the builder; the playback, shared-preferences, database and network
     * factories read it.
     */
    private Provider<App> applicationProvider;

    private Provider<PlaybackManager> providePlaybackManagerProvider;

    private Provider<SharedPreferencesManager> provideSharedPreferencesManagerProvider;

    private Provider<DatabaseManager> provideDatabaseManagerProvider;

    private Provider<FirebaseManager> provideFirebaseManagerProvider;

    private Provider<NetworkManager> provideNetworkManagerProvider;

    /**
     * Private, so the only way in is builder().build(), which has already checked the App.
     */
    private DaggerAppComponent(Builder builder) {
        // The assert runs only when assertions are enabled on the runtime.
        assert builder != null;
        initialize(builder);
    }

    public static AppComponent.Builder builder() {
        return new Builder();
    }

    @SuppressWarnings("unchecked")
    private void initialize(final Builder builder) {

        // Wrapping in DoubleCheck.provider only stores the factory; provideDataManager is not
        // called until data() first runs.
        this.provideDataManagerProvider =
                DoubleCheck.provider(DataModule_ProvideDataManagerFactory.create(builder.dataModule));

        // Must be assigned before the four factories below that take it, since they receive the
        // field's value when they are created and would otherwise get null.
        this.applicationProvider = InstanceFactory.create(builder.application);

        this.providePlaybackManagerProvider =
                DoubleCheck.provider(
                        PlaybackModule_ProvidePlaybackManagerFactory.create(
                                builder.playbackModule, applicationProvider));

        this.provideSharedPreferencesManagerProvider =
                DoubleCheck.provider(
                        SharedPreferencesModule_ProvideSharedPreferencesManagerFactory.create(
                                builder.sharedPreferencesModule, applicationProvider));

        this.provideDatabaseManagerProvider =
                DoubleCheck.provider(
                        DatabaseModule_ProvideDatabaseManagerFactory.create(
                                builder.databaseModule, applicationProvider));

        // FirebaseModule's factory takes no App, so this provider does not depend on the order
        // above.
        this.provideFirebaseManagerProvider =
                DoubleCheck.provider(FirebaseModule_ProvideFirebaseManagerFactory.create(builder.firebaseModule));

        this.provideNetworkManagerProvider =
                DoubleCheck.provider(
                        NetworkModule_ProvideNetworkManagerFactory.create(
                                builder.networkModule, applicationProvider));
    }

    /**
     * The first call builds the DataManager; after that get() returns the cached one, and every
     * accessor below works the same way.
     */
    @Override
    public DataManager data() {
        return provideDataManagerProvider.get();
    }

    @Override
    public PlaybackManager playback() {
        return providePlaybackManagerProvider.get();
    }

    @Override
    public SharedPreferencesManager sharePreferences() {
        return provideSharedPreferencesManagerProvider.get();
    }

    @Override
    public DatabaseManager database() {
        return provideDatabaseManagerProvider.get();
    }

    @Override
    public FirebaseManager firebase() {
        return provideFirebaseManagerProvider.get();
    }

    @Override
    public NetworkManager network() {
        return provideNetworkManagerProvider.get();
    }

    /**
     * Callers see it only as AppComponent.Builder, so application() and build() are its whole
     * surface.
     */
    private static final class Builder implements AppComponent.Builder {
        /**
         * The module fields have no setters, so build() always creates them.
         */
        private DataModule dataModule;

        private PlaybackModule playbackModule;

        private SharedPreferencesModule sharedPreferencesModule;

        private DatabaseModule databaseModule;

        private FirebaseModule firebaseModule;

        private NetworkModule networkModule;

        /**
         * Required: build() throws if it is still null.
         */
        private App application;

        @Override
        public AppComponent build() {
            // Each missing module is created with its no-argument constructor here, so every
            // module needs one.
            if (dataModule == null) {
                this.dataModule = new DataModule();
            }
            if (playbackModule == null) {
                this.playbackModule = new PlaybackModule();
            }
            if (sharedPreferencesModule == null) {
                this.sharedPreferencesModule = new SharedPreferencesModule();
            }
            if (databaseModule == null) {
                this.databaseModule = new DatabaseModule();
            }
            if (firebaseModule == null) {
                this.firebaseModule = new FirebaseModule();
            }
            if (networkModule == null) {
                this.networkModule = new NetworkModule();
            }
            // The App check runs after the defaults, so a missing App throws IllegalStateException
            // naming App's class.
            if (application == null) {
                throw new IllegalStateException(App.class.getCanonicalName() + " must be set");
            }
            return new DaggerAppComponent(this);
        }

        @Override
        public Builder application(App application) {
            // Null is rejected at once with a NullPointerException from Preconditions, not later
            // in build().
            this.application = Preconditions.checkNotNull(application);
            return this;
        }
    }
}
