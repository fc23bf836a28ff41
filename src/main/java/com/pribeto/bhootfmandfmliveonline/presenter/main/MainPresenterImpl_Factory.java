/*
 * Creates MainPresenterImpl for injection. Each get() asks the four providers for a
 * FirebaseManager, DataManager, DatabaseManager and NetworkManager, passes them to the constructor
 * in that order, and returns the presenter once the members injector has run on it. The factory
 * holds only providers, so it never keeps a presenter between calls.
 */
package com.pribeto.bhootfmandfmliveonline.presenter.main;

import com.pribeto.bhootfmandfmliveonline.manager.DataManager;
import com.pribeto.bhootfmandfmliveonline.manager.DatabaseManager;
import com.pribeto.bhootfmandfmliveonline.manager.FirebaseManager;
import com.pribeto.bhootfmandfmliveonline.manager.NetworkManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Builds a new presenter on every get(), asking each provider in constructor order.
 */
public final class MainPresenterImpl_Factory implements Factory<MainPresenterImpl> {
    /**
     * Runs on each new presenter after construction, before get() returns it.
     */
    private final MembersInjector<MainPresenterImpl> mainPresenterImplMembersInjector;

    /**
     * First of four providers, held in the constructor's parameter order.
     */
    private final Provider<FirebaseManager> firebaseManagerProvider;

    private final Provider<DataManager> dataManagerProvider;

    private final Provider<DatabaseManager> databaseManagerProvider;

    private final Provider<NetworkManager> networkManagerProvider;

    public MainPresenterImpl_Factory(
            MembersInjector<MainPresenterImpl> mainPresenterImplMembersInjector,
            Provider<FirebaseManager> firebaseManagerProvider,
            Provider<DataManager> dataManagerProvider,
            Provider<DatabaseManager> databaseManagerProvider,
            Provider<NetworkManager> networkManagerProvider) {
        // Asserts fire only when enabled; without them, a null provider surfaces as a
        // NullPointerException inside get().
        assert mainPresenterImplMembersInjector != null;
        this.mainPresenterImplMembersInjector = mainPresenterImplMembersInjector;
        assert firebaseManagerProvider != null;
        this.firebaseManagerProvider = firebaseManagerProvider;
        assert dataManagerProvider != null;
        this.dataManagerProvider = dataManagerProvider;
        assert databaseManagerProvider != null;
        this.databaseManagerProvider = databaseManagerProvider;
        assert networkManagerProvider != null;
        this.networkManagerProvider = networkManagerProvider;
    }

    @Override
    public MainPresenterImpl get() {
        // Each call builds a new presenter, so two screens asking for one get separate presenters
        // that still share whatever managers the providers return.
        return MembersInjectors.injectMembers(
                mainPresenterImplMembersInjector,
                new MainPresenterImpl(
                        firebaseManagerProvider.get(),
                        dataManagerProvider.get(),
                        databaseManagerProvider.get(),
                        networkManagerProvider.get()));
    }

    /**
     * Static form of the constructor with the same arguments; this is how callers obtain the
     * factory.
     */
    public static Factory<MainPresenterImpl> create(
            MembersInjector<MainPresenterImpl> mainPresenterImplMembersInjector,
            Provider<FirebaseManager> firebaseManagerProvider,
            Provider<DataManager> dataManagerProvider,
            Provider<DatabaseManager> databaseManagerProvider,
            Provider<NetworkManager> networkManagerProvider) {
        return new MainPresenterImpl_Factory(
                mainPresenterImplMembersInjector,
                firebaseManagerProvider,
                dataManagerProvider,
                databaseManagerProvider,
                networkManagerProvider);
    }
}
