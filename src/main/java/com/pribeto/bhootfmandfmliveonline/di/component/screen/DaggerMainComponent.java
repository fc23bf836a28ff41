/*
 * Builds the object graph for MainActivity and its two fragments. Four managers from an
 * AppComponent (Firebase, data, database and network) are passed to a MainPresenterImpl. That
 * presenter is created once per component and set into the activity by inject. The Builder must be
 * given an AppComponent before build(), and initialize wires the providers in dependency order.
 * The fragment inject methods apply a no-op injector, so calling them leaves the fragment
 * unchanged.
 */
package com.pribeto.bhootfmandfmliveonline.di.component.screen;

import com.pribeto.bhootfmandfmliveonline.di.component.AppComponent;
import com.pribeto.bhootfmandfmliveonline.manager.DataManager;
import com.pribeto.bhootfmandfmliveonline.manager.DatabaseManager;
import com.pribeto.bhootfmandfmliveonline.manager.FirebaseManager;
import com.pribeto.bhootfmandfmliveonline.manager.NetworkManager;
import com.pribeto.bhootfmandfmliveonline.presenter.main.MainPresenter;
import com.pribeto.bhootfmandfmliveonline.presenter.main.MainPresenterImpl;
import com.pribeto.bhootfmandfmliveonline.presenter.main.MainPresenterImpl_Factory;
import com.pribeto.bhootfmandfmliveonline.view.main.MainActivity;
import com.pribeto.bhootfmandfmliveonline.view.main.MainActivity_MembersInjector;
import com.pribeto.bhootfmandfmliveonline.view.main.fragment.FMFragment;
import com.pribeto.bhootfmandfmliveonline.view.main.fragment.Mp3Fragment;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerMainComponent implements MainComponent {
    /**
     * Each of these four providers calls the matching AppComponent accessor on every get() and
     * keeps no instance of its own.
     */
    private Provider<FirebaseManager> firebaseProvider;
    private Provider<DataManager> dataProvider;
    private Provider<DatabaseManager> databaseProvider;
    private Provider<NetworkManager> networkProvider;

    private Provider<MainPresenterImpl> mainPresenterImplProvider;

    private Provider<MainPresenter> bindMainPresenterProvider;

    private MembersInjector<MainActivity> mainActivityMembersInjector;

    private DaggerMainComponent(Builder builder) {
        assert builder != null;
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    private void initialize(final Builder builder) {

        this.firebaseProvider =
                new Factory<FirebaseManager>() {
                    // Copied when initialize runs, so the Builder can be changed or reused
                    // afterwards without affecting this component.
                    private final AppComponent appComponent = builder.appComponent;

                    @Override
                    public FirebaseManager get() {
                        // A null return from the AppComponent becomes a NullPointerException with
                        // this message at the moment the presenter factory asks for it.
                        return Preconditions.checkNotNull(
                                appComponent.firebase(),
                                "Cannot return null from a non-@Nullable component method");
                    }
                };

        this.dataProvider =
                new Factory<DataManager>() {
                    private final AppComponent appComponent = builder.appComponent;

                    @Override
                    public DataManager get() {
                        return Preconditions.checkNotNull(
                                appComponent.data(),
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

        this.networkProvider =
                new Factory<NetworkManager>() {
                    private final AppComponent appComponent = builder.appComponent;

                    @Override
                    public NetworkManager get() {
                        return Preconditions.checkNotNull(
                                appComponent.network(),
                                "Cannot return null from a non-@Nullable component method");
                    }
                };

        // All four manager providers must be assigned above this call, because the factory is
        // handed the references as they stand now. The argument order Firebase, data, database,
        // network is the order the factory's create takes. The no-op injector sets nothing on the
        // presenter after it is constructed.
        this.mainPresenterImplProvider =
                MainPresenterImpl_Factory.create(
                        MembersInjectors.<MainPresenterImpl>noOp(), firebaseProvider, dataProvider, databaseProvider, networkProvider);

        // Wrapping in DoubleCheck means the first get() constructs the presenter and every later
        // get() returns it, so the presenter lives as long as this component. The raw cast exposes
        // the implementation provider under the interface type.
        this.bindMainPresenterProvider =
                DoubleCheck.provider((Provider) mainPresenterImplProvider);

        this.mainActivityMembersInjector =
                MainActivity_MembersInjector.create(bindMainPresenterProvider);
    }

    @Override
    public void inject(MainActivity activity) {
        // The activity receives the presenter through the cached provider, so injecting twice with
        // one component yields the same presenter both times.
        mainActivityMembersInjector.injectMembers(activity);
    }

    @Override
    public void inject(Mp3Fragment fragment) {
        // The no-op injector does nothing, so this call has no effect on the fragment. The same
        // holds for the FMFragment overload below.
        MembersInjectors.<Mp3Fragment>noOp().injectMembers(fragment);
    }

    @Override
    public void inject(FMFragment fragment) {
        MembersInjectors.<FMFragment>noOp().injectMembers(fragment);
    }

    public static final class Builder {
        private AppComponent appComponent;

        private Builder() {
        }

        public MainComponent build() {
            // Fails fast with IllegalStateException naming AppComponent when the setter was never
            // called, before any provider is created.
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerMainComponent(this);
        }

        public Builder appComponent(AppComponent appComponent) {
            // Rejects null immediately with NullPointerException. Calling the setter again
            // replaces the earlier value, and the last call before build() wins.
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }
}
