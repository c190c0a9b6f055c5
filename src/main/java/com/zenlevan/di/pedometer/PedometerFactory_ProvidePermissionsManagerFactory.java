/*
 * Supplies a PermissionsManager by passing a Context from its Provider to
 * PedometerFactory.INSTANCE.providePermissionsManager.
 */
package com.zenlevan.di.pedometer;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import tech.torravel.fitapps_core_android.utils.PermissionsManager;

public final class PedometerFactory_ProvidePermissionsManagerFactory implements Factory<PermissionsManager> {
    private final Provider<Context> contextProvider;

    private PedometerFactory_ProvidePermissionsManagerFactory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    /**
     * The Context is resolved on every call, and the module is called again each time because this
     * factory stores nothing.
     */
    @Override
    public PermissionsManager get() {
        return providePermissionsManager(contextProvider.get());
    }

    public static PedometerFactory_ProvidePermissionsManagerFactory create(Provider<Context> contextProvider) {
        return new PedometerFactory_ProvidePermissionsManagerFactory(contextProvider);
    }

    /**
     * Usable without a factory instance; a null result from the module is turned into a
     * NullPointerException.
     */
    public static PermissionsManager providePermissionsManager(Context context) {
        return Preconditions.checkNotNullFromProvides(PedometerFactory.INSTANCE.providePermissionsManager(context));
    }
}
