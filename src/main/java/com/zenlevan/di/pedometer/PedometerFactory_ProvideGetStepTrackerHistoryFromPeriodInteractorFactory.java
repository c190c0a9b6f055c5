/*
 * Supplies a GetStepTrackerHistoryFromPeriodInteractor by feeding a PedometerRepository and a
 * DailyStepsMapper to PedometerFactory.INSTANCE.provideGetStepTrackerHistoryFromPeriodInteractor.
 * Both inputs sit behind Providers and are resolved in get(), repository before mapper. No value
 * is kept between calls.
 */
package com.zenlevan.di.pedometer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import tech.torravel.fitapps_step_tracker.data.db.DailyStepsMapper;
import tech.torravel.fitapps_step_tracker.data.db.PedometerRepository;
import tech.torravel.fitapps_step_tracker.domain.interactors.GetStepTrackerHistoryFromPeriodInteractor;

public final class PedometerFactory_ProvideGetStepTrackerHistoryFromPeriodInteractorFactory implements Factory<GetStepTrackerHistoryFromPeriodInteractor> {
    /**
     * Kept as a Provider so the repository is looked up only when an interactor is requested.
     */
    private final Provider<PedometerRepository> repositoryProvider;

    private final Provider<DailyStepsMapper> mapperProvider;

    private PedometerFactory_ProvideGetStepTrackerHistoryFromPeriodInteractorFactory(Provider<PedometerRepository> repositoryProvider, Provider<DailyStepsMapper> mapperProvider) {
        this.repositoryProvider = repositoryProvider;
        this.mapperProvider = mapperProvider;
    }

    /**
     * Each call fetches fresh values from both Providers and calls the module again; if either
     * Provider throws, the module method is never reached.
     */
    @Override
    public GetStepTrackerHistoryFromPeriodInteractor get() {
        return provideGetStepTrackerHistoryFromPeriodInteractor(repositoryProvider.get(), mapperProvider.get());
    }

    public static PedometerFactory_ProvideGetStepTrackerHistoryFromPeriodInteractorFactory create(Provider<PedometerRepository> repositoryProvider, Provider<DailyStepsMapper> mapperProvider) {
        return new PedometerFactory_ProvideGetStepTrackerHistoryFromPeriodInteractorFactory(repositoryProvider, mapperProvider);
    }

    /**
     * Static form for callers that already hold both values; checkNotNullFromProvides throws a
     * NullPointerException when the module returns null.
     */
    public static GetStepTrackerHistoryFromPeriodInteractor provideGetStepTrackerHistoryFromPeriodInteractor(PedometerRepository repository,
            DailyStepsMapper mapper) {
        return Preconditions.checkNotNullFromProvides(PedometerFactory.INSTANCE.provideGetStepTrackerHistoryFromPeriodInteractor(repository, mapper));
    }
}
