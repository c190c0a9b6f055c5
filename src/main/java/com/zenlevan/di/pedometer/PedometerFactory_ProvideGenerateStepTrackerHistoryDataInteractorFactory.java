/*
 * Supplies a GenerateStepTrackerHistoryDataInteractor by handing the PedometerRepository from its
 * Provider to PedometerFactory.INSTANCE.provideGenerateStepTrackerHistoryDataInteractor.
 */
package com.zenlevan.di.pedometer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import tech.torravel.fitapps_step_tracker.data.db.PedometerRepository;
import tech.torravel.fitapps_step_tracker.domain.interactors.GenerateStepTrackerHistoryDataInteractor;

public final class PedometerFactory_ProvideGenerateStepTrackerHistoryDataInteractorFactory implements Factory<GenerateStepTrackerHistoryDataInteractor> {
    /**
     * Held as a Provider so the repository is resolved only when get() runs, not when the factory
     * is built.
     */
    private final Provider<PedometerRepository> repositoryProvider;

    private PedometerFactory_ProvideGenerateStepTrackerHistoryDataInteractorFactory(Provider<PedometerRepository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    /**
     * No result is stored: each get() resolves the repository again and asks the module for the
     * interactor again.
     */
    @Override
    public GenerateStepTrackerHistoryDataInteractor get() {
        return provideGenerateStepTrackerHistoryDataInteractor(repositoryProvider.get());
    }

    public static PedometerFactory_ProvideGenerateStepTrackerHistoryDataInteractorFactory create(Provider<PedometerRepository> repositoryProvider) {
        return new PedometerFactory_ProvideGenerateStepTrackerHistoryDataInteractorFactory(repositoryProvider);
    }

    /**
     * Callable without a factory instance; a null from the module raises a NullPointerException
     * here instead of reaching the caller.
     */
    public static GenerateStepTrackerHistoryDataInteractor provideGenerateStepTrackerHistoryDataInteractor(PedometerRepository repository) {
        return Preconditions.checkNotNullFromProvides(PedometerFactory.INSTANCE.provideGenerateStepTrackerHistoryDataInteractor(repository));
    }
}
