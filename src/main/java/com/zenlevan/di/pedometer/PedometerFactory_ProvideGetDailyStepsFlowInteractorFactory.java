/*
 * Supplies a GetDailyStepsFlowInteractor from PedometerFactory.INSTANCE by combining a
 * PedometerRepository with a DailyStepsMapper. Both come from stored Providers and are resolved
 * only inside get(), repository first, then mapper.
 */
package com.zenlevan.di.pedometer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import tech.torravel.fitapps_step_tracker.data.db.DailyStepsMapper;
import tech.torravel.fitapps_step_tracker.data.db.PedometerRepository;
import tech.torravel.fitapps_step_tracker.domain.interactors.GetDailyStepsFlowInteractor;

public final class PedometerFactory_ProvideGetDailyStepsFlowInteractorFactory implements Factory<GetDailyStepsFlowInteractor> {
    private final Provider<PedometerRepository> repositoryProvider;

    /**
     * Second argument to the module method; it is resolved after the repository in get().
     */
    private final Provider<DailyStepsMapper> mapperProvider;

    private PedometerFactory_ProvideGetDailyStepsFlowInteractorFactory(Provider<PedometerRepository> repositoryProvider, Provider<DailyStepsMapper> mapperProvider) {
        this.repositoryProvider = repositoryProvider;
        this.mapperProvider = mapperProvider;
    }

    /**
     * Argument order matters: the module method takes the repository first and the mapper second,
     * matching the Provider order in create().
     */
    @Override
    public GetDailyStepsFlowInteractor get() {
        return provideGetDailyStepsFlowInteractor(repositoryProvider.get(), mapperProvider.get());
    }

    public static PedometerFactory_ProvideGetDailyStepsFlowInteractorFactory create(Provider<PedometerRepository> repositoryProvider, Provider<DailyStepsMapper> mapperProvider) {
        return new PedometerFactory_ProvideGetDailyStepsFlowInteractorFactory(repositoryProvider, mapperProvider);
    }

    /**
     * Static path for callers that already hold both values; a null from the module becomes a
     * NullPointerException.
     */
    public static GetDailyStepsFlowInteractor provideGetDailyStepsFlowInteractor(PedometerRepository repository, DailyStepsMapper mapper) {
        return Preconditions.checkNotNullFromProvides(PedometerFactory.INSTANCE.provideGetDailyStepsFlowInteractor(repository, mapper));
    }
}
