/*
 * Supplies a GetOldestDailyStepsInteractor by passing a PedometerRepository and a
 * DailyStepsMapper, both pulled from stored Providers, to
 * PedometerFactory.INSTANCE.provideGetOldestDailyStepsInteractor. Nothing is resolved at
 * construction, and nothing is cached between get() calls.
 */
package com.zenlevan.di.pedometer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import tech.torravel.fitapps_step_tracker.data.db.DailyStepsMapper;
import tech.torravel.fitapps_step_tracker.data.db.PedometerRepository;
import tech.torravel.fitapps_step_tracker.domain.interactors.GetOldestDailyStepsInteractor;

public final class PedometerFactory_ProvideGetOldestDailyStepsInteractorFactory implements Factory<GetOldestDailyStepsInteractor> {
    /**
     * Both Provider fields are final and set once in the private constructor, which only create()
     * calls.
     */
    private final Provider<PedometerRepository> repositoryProvider;

    private final Provider<DailyStepsMapper> mapperProvider;

    private PedometerFactory_ProvideGetOldestDailyStepsInteractorFactory(Provider<PedometerRepository> repositoryProvider, Provider<DailyStepsMapper> mapperProvider) {
        this.repositoryProvider = repositoryProvider;
        this.mapperProvider = mapperProvider;
    }

    /**
     * Resolves the repository, then the mapper, on every call; an exception from either Provider
     * propagates before the module is reached.
     */
    @Override
    public GetOldestDailyStepsInteractor get() {
        return provideGetOldestDailyStepsInteractor(repositoryProvider.get(), mapperProvider.get());
    }

    public static PedometerFactory_ProvideGetOldestDailyStepsInteractorFactory create(Provider<PedometerRepository> repositoryProvider, Provider<DailyStepsMapper> mapperProvider) {
        return new PedometerFactory_ProvideGetOldestDailyStepsInteractorFactory(repositoryProvider, mapperProvider);
    }

    /**
     * Wraps the module call with checkNotNullFromProvides, which throws a NullPointerException for
     * a null result.
     */
    public static GetOldestDailyStepsInteractor provideGetOldestDailyStepsInteractor(PedometerRepository repository, DailyStepsMapper mapper) {
        return Preconditions.checkNotNullFromProvides(PedometerFactory.INSTANCE.provideGetOldestDailyStepsInteractor(repository, mapper));
    }
}
