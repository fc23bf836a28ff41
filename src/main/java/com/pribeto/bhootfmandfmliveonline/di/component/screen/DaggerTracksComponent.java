/*
 * Builds the object graph for TracksActivity. Four managers from an AppComponent (data, playback,
 * shared preferences and database) are passed to a TracksPresenterImpl. That presenter is created
 * once per component and set into the activity by inject. The Builder must receive an AppComponent
 * before build(). initialize then assigns the manager providers first and builds the presenter
 * provider from them. Managers are re-fetched from the AppComponent on each provider call, while
 * the presenter is cached.
 */
package com.pribeto.bhootfmandfmliveonline.di.component.screen;

import com.pribeto.bhootfmandfmliveonline.di.component.AppComponent;
import com.pribeto.bhootfmandfmliveonline.manager.DataManager;
import com.pribeto.bhootfmandfmliveonline.manager.DatabaseManager;
import com.pribeto.bhootfmandfmliveonline.manager.PlaybackManager;
import com.pribeto.bhootfmandfmliveonline.manager.SharedPreferencesManager;
import com.pribeto.bhootfmandfmliveonline.presenter.tracks.TracksPresenter;
import com.pribeto.bhootfmandfmliveonline.presenter.tracks.TracksPresenterImpl;
import com.pribeto.bhootfmandfmliveonline.presenter.tracks.TracksPresenterImpl_Factory;
import com.pribeto.bhootfmandfmliveonline.view.tracks.TracksActivity;
import com.pribeto.bhootfmandfmliveonline.view.tracks.TracksActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerTracksComponent implements TracksComponent {
    private Provider<DataManager> dataProvider;
    private Provider<PlaybackManager> playbackProvider;
    /**
     * Fed by the AppComponent accessor sharePreferences(), spelled as it stands. Like the other
     * three manager providers, it asks the AppComponent on every get().
     */
    private Provider<SharedPreferencesManager> sharePreferencesProvider;
    private Provider<DatabaseManager> databaseProvider;

    private Provider<TracksPresenterImpl> tracksPresenterImplProvider;

    private Provider<TracksPresenter> bindTracksPresenterProvider;

    private MembersInjector<TracksActivity> tracksActivityMembersInjector;

    private DaggerTracksComponent(Builder builder) {
        // The assert only runs when assertions are enabled. Builder.build() is the sole caller and
        // always passes itself.
        assert builder != null;
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    private void initialize(final Builder builder) {

        // This provider and the three below each hold their own copy of the AppComponent and wrap
        // one accessor in a null check.
        this.dataProvider =
                new Factory<DataManager>() {
                    // The reference is copied now, so calling appComponent() on the Builder after
                    // build() does not change what this provider calls.
                    private final AppComponent appComponent = builder.appComponent;

                    @Override
                    public DataManager get() {
                        return Preconditions.checkNotNull(
                                appComponent.data(),
                                "Cannot return null from a non-@Nullable component method");
                    }
                };

        this.playbackProvider =
                new Factory<PlaybackManager>() {
                    private final AppComponent appComponent = builder.appComponent;

                    @Override
                    public PlaybackManager get() {
                        // Returning null from the AppComponent ends here as NullPointerException
                        // with this message when the presenter factory pulls the value.
                        return Preconditions.checkNotNull(
                                appComponent.playback(),
                                "Cannot return null from a non-@Nullable component method");
                    }
                };

        this.sharePreferencesProvider =
                new Factory<SharedPreferencesManager>() {
                    private final AppComponent appComponent = builder.appComponent;

                    @Override
                    public SharedPreferencesManager get() {
                        return Preconditions.checkNotNull(
                                appComponent.sharePreferences(),
                                "Cannot return null from a non-@Nullable component method");
                    }
                };

        this.databaseProvider =
                new Factory<DatabaseManager>() {
                    private final AppComponent appComponent = builder.appComponent;

                    @Override
                    public DatabaseManager get() {
                        return Preconditions.checkNotNull(
                                appComponent.database(),
                                "Cannot return null from a non-@Nullable component method");
                    }
                };

        // All four providers must already be assigned, because the factory is given the references
        // as they are at this point. The argument order data, playback, preferences, database
        // matches the factory's create. The no-op injector sets nothing after construction.
        this.tracksPresenterImplProvider =
                TracksPresenterImpl_Factory.create(
                        MembersInjectors.<TracksPresenterImpl>noOp(),
                        dataProvider,
                        playbackProvider,
                        sharePreferencesProvider,
                        databaseProvider);

        // The first get() creates the presenter and every later get() returns it, so one component
        // means one presenter. The raw cast lets the implementation provider stand in for the
        // interface type.
        this.bindTracksPresenterProvider =
                DoubleCheck.provider((Provider)tracksPresenterImplProvider);

        this.tracksActivityMembersInjector =
                TracksActivity_MembersInjector.create(bindTracksPresenterProvider);
    }

    @Override
    public void inject(TracksActivity activity) {
        // The activity is filled through the cached presenter provider, so injecting again with
        // this component reuses the same presenter.
        tracksActivityMembersInjector.injectMembers(activity);
    }

    public static final class Builder {
        private AppComponent appComponent;

        private Builder() {}

        public TracksComponent build() {
            // Missing the appComponent(...) call leads to IllegalStateException naming the
            // AppComponent class, and no providers are built.
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerTracksComponent(this);
        }

        public Builder appComponent(AppComponent appComponent) {
            // A null argument throws NullPointerException immediately. A later call replaces any
            // earlier value.
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }
}
