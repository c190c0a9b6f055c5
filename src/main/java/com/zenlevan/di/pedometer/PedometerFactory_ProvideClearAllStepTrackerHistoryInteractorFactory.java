/*
 * Supplies a ClearAllStepTrackerHistoryInteractor by passing the PedometerRepository from its
 * Provider to PedometerFactory.INSTANCE.provideClearAllStepTrackerHistoryInteractor. The
 * repository is resolved on each get() and nothing is cached, so each call asks the module again.
 */
package com.zenlevan.di.pedometer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import tech.torravel.fitapps_step_tracker.data.db.PedometerRepository;
import tech.torravel.fitapps_step_tracker.domain.interactors.ClearAllStepTrackerHistoryInteractor;

public final class PedometerFactory_ProvideClearAllStepTrackerHistoryInteractorFactory implements Factory<ClearAllStepTrackerHistoryInteractor> {
    private final Provider<PedometerRepository> repositoryProvider;

    private PedometerFactory_ProvideClearAllStepTrackerHistoryInteractorFactory(Provider<PedometerRepository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    /**
     * The repository is fetched here, at request time, never at construction.
     */
    @Override
    public ClearAllStepTrackerHistoryInteractor get() {
        return provideClearAllStepTrackerHistoryInteractor(repositoryProvider.get());
    }

    public static PedometerFactory_ProvideClearAllStepTrackerHistoryInteractorFactory create(Provider<PedometerRepository> repositoryProvider) {
        return new PedometerFactory_ProvideClearAllStepTrackerHistoryInteractorFactory(repositoryProvider);
    }

    /**
     * checkNotNullFromProvides turns a null module result into a NullPointerException instead of
     * returning it.
     */
    public static ClearAllStepTrackerHistoryInteractor provideClearAllStepTrackerHistoryInteractor(PedometerRepository repository) {
        return Preconditions.checkNotNullFromProvides(PedometerFactory.INSTANCE.provideClearAllStepTrackerHistoryInteractor(repository));
    }
}
