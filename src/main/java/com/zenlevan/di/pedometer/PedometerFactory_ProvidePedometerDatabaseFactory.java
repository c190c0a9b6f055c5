/*
 * Supplies the PedometerDatabase by passing a Context from its Provider to
 * PedometerFactory.INSTANCE.providePedometerDatabase.
 */
package com.zenlevan.di.pedometer;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import tech.torravel.fitapps_step_tracker.data.db.PedometerDatabase;

public final class PedometerFactory_ProvidePedometerDatabaseFactory implements Factory<PedometerDatabase> {
    private final Provider<Context> contextProvider;

    private PedometerFactory_ProvidePedometerDatabaseFactory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    /**
     * Keeps no instance: each get() resolves the Context and calls the module again, so a single
     * shared database must come from the module or from scoping outside this class.
     */
    @Override
    public PedometerDatabase get() {
        return providePedometerDatabase(contextProvider.get());
    }

    public static PedometerFactory_ProvidePedometerDatabaseFactory create(Provider<Context> contextProvider) {
        return new PedometerFactory_ProvidePedometerDatabaseFactory(contextProvider);
    }

    /**
     * A null database from the module is rejected with a NullPointerException.
     */
    public static PedometerDatabase providePedometerDatabase(Context context) {
        return Preconditions.checkNotNullFromProvides(PedometerFactory.INSTANCE.providePedometerDatabase(context));
    }
}
