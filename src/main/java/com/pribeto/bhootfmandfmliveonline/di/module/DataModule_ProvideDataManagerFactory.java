/*
 * Adapts DataModule's provider method to the Factory interface that the component wraps in
 * DoubleCheck.
 */
package com.pribeto.bhootfmandfmliveonline.di.module;

import com.pribeto.bhootfmandfmliveonline.manager.DataManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Builds a fresh DataManager on each get() and caches nothing itself.
 */
public final class DataModule_ProvideDataManagerFactory implements Factory<DataManager> {
    private final DataModule module;

    public DataModule_ProvideDataManagerFactory(DataModule module) {
        assert module != null;
        this.module = module;
    }

    @Override
    public DataManager get() {
        // A null from provideDataManager throws NullPointerException with this message instead of
        // being returned.
        return Preconditions.checkNotNull(
                module.provideDataManager(), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Same as the constructor; the component calls this form.
     */
    public static Factory<DataManager> create(DataModule module) {
        return new DataModule_ProvideDataManagerFactory(module);
    }
}
