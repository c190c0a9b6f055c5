/*
 * Supplies a PedometerRepository built by PedometerFactory.INSTANCE from the PedometerDatabase
 * that its Provider yields. The database is resolved only when get() runs.
 */
package com.zenlevan.di.pedometer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import tech.torravel.fitapps_step_tracker.data.db.PedometerDatabase;
import tech.torravel.fitapps_step_tracker.data.db.PedometerRepository;

public final class PedometerFactory_ProvidePedometerRepositoryFactory implements Factory<PedometerRepository> {
    /**
     * Only input is the database; the repository is built from whatever database this Provider
     * hands back.
     */
    private final Provider<PedometerDatabase> databaseProvider;

    private PedometerFactory_ProvidePedometerRepositoryFactory(Provider<PedometerDatabase> databaseProvider) {
        this.databaseProvider = databaseProvider;
    }

    /**
     * No caching: each call resolves the database again and asks the module for a repository
     * again.
     */
    @Override
    public PedometerRepository get() {
        return providePedometerRepository(databaseProvider.get());
    }

    public static PedometerFactory_ProvidePedometerRepositoryFactory create(Provider<PedometerDatabase> databaseProvider) {
        return new PedometerFactory_ProvidePedometerRepositoryFactory(databaseProvider);
    }

    /**
     * Throws a NullPointerException when the module returns null, so a repository from here is
     * never null.
     */
    public static PedometerRepository providePedometerRepository(PedometerDatabase database) {
        return Preconditions.checkNotNullFromProvides(PedometerFactory.INSTANCE.providePedometerRepository(database));
    }
}
