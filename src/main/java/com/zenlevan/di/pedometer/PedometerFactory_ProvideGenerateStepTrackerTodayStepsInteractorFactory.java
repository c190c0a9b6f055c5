/*
 * Supplies a GenerateStepTrackerTodayStepsInteractor built by PedometerFactory.INSTANCE from a
 * PedometerRepository, which is fetched from the stored Provider at request time.
 */
package com.zenlevan.di.pedometer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import tech.torravel.fitapps_step_tracker.data.db.PedometerRepository;
import tech.torravel.fitapps_step_tracker.domain.interactors.GenerateStepTrackerTodayStepsInteractor;

public final class PedometerFactory_ProvideGenerateStepTrackerTodayStepsInteractorFactory implements Factory<GenerateStepTrackerTodayStepsInteractor> {
    private final Provider<PedometerRepository> repositoryProvider;

    /**
     * Private constructor; instances come from create(), which passes the repository Provider in
     * unchanged.
     */
    private PedometerFactory_ProvideGenerateStepTrackerTodayStepsInteractorFactory(Provider<PedometerRepository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    /**
     * Each call resolves the repository and calls the module again; any sharing of the interactor
     * must come from outside this class.
     */
    @Override
    public GenerateStepTrackerTodayStepsInteractor get() {
        return provideGenerateStepTrackerTodayStepsInteractor(repositoryProvider.get());
    }

    public static PedometerFactory_ProvideGenerateStepTrackerTodayStepsInteractorFactory create(Provider<PedometerRepository> repositoryProvider) {
        return new PedometerFactory_ProvideGenerateStepTrackerTodayStepsInteractorFactory(repositoryProvider);
    }

    /**
     * Throws a NullPointerException if the module returns null, so get() never yields null.
     */
    public static GenerateStepTrackerTodayStepsInteractor provideGenerateStepTrackerTodayStepsInteractor(PedometerRepository repository) {
        return Preconditions.checkNotNullFromProvides(PedometerFactory.INSTANCE.provideGenerateStepTrackerTodayStepsInteractor(repository));
    }
}
