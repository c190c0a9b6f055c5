/*
 * Supplies an UpdateStepGoalInteractor by handing the PedometerRepository from its Provider to
 * PedometerFactory.INSTANCE.provideUpdateStepGoalInteractor. The repository is fetched at request
 * time, and nothing is cached between calls.
 */
package com.zenlevan.di.pedometer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import tech.torravel.fitapps_step_tracker.data.db.PedometerRepository;
import tech.torravel.fitapps_step_tracker.domain.interactors.UpdateStepGoalInteractor;

public final class PedometerFactory_ProvideUpdateStepGoalInteractorFactory implements Factory<UpdateStepGoalInteractor> {
    /**
     * Final and set once by the private constructor; create() is the only way to build this
     * factory.
     */
    private final Provider<PedometerRepository> repositoryProvider;

    private PedometerFactory_ProvideUpdateStepGoalInteractorFactory(Provider<PedometerRepository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    /**
     * A Provider exception propagates here before the module is called.
     */
    @Override
    public UpdateStepGoalInteractor get() {
        return provideUpdateStepGoalInteractor(repositoryProvider.get());
    }

    public static PedometerFactory_ProvideUpdateStepGoalInteractorFactory create(Provider<PedometerRepository> repositoryProvider) {
        return new PedometerFactory_ProvideUpdateStepGoalInteractorFactory(repositoryProvider);
    }

    /**
     * Static route for callers that already hold a repository; a null from the module raises a
     * NullPointerException.
     */
    public static UpdateStepGoalInteractor provideUpdateStepGoalInteractor(PedometerRepository repository) {
        return Preconditions.checkNotNullFromProvides(PedometerFactory.INSTANCE.provideUpdateStepGoalInteractor(repository));
    }
}
