/*
 * Wraps FirebaseModule.provideFirebaseManager as a Dagger Factory. Every get() calls the module
 * again and throws NullPointerException if it returns null.
 */
package com.pribeto.bhootfmandfmliveonline.di.module;

import com.pribeto.bhootfmandfmliveonline.manager.FirebaseManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FirebaseModule_ProvideFirebaseManagerFactory implements Factory<FirebaseManager> {
    private final FirebaseModule module;

    public FirebaseModule_ProvideFirebaseManagerFactory(FirebaseModule module) {
        // Asserts run only with JVM assertions enabled, so otherwise a null module fails on the
        // first get().
        assert module != null;
        this.module = module;
    }

    @Override
    public FirebaseManager get() {
        return Preconditions.checkNotNull(
                module.provideFirebaseManager(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<FirebaseManager> create(FirebaseModule module) {
        return new FirebaseModule_ProvideFirebaseManagerFactory(module);
    }

    /**
     * Proxies {@link FirebaseModule#provideFirebaseManager()}.
     */
    public static FirebaseManager proxyProvideFirebaseManager(FirebaseModule instance) {
        // Returns the module result as is, without the null check that get() applies.
        return instance.provideFirebaseManager();
    }
}
