/*
 * Dagger factory that produces GetConsumedWaterInteractor from a WaterTrackerRepository provider;
 * the paging-values factory in this package takes a provider of this interactor.
 */
package com.zenlevan.water_tracker.domain.interactors;

import com.zenlevan.water_tracker.data.repository.WaterTrackerRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetConsumedWaterInteractor_Factory implements Factory<GetConsumedWaterInteractor> {
    private final Provider<WaterTrackerRepository> waterTrackerRepositoryProvider;

    private GetConsumedWaterInteractor_Factory(Provider<WaterTrackerRepository> waterTrackerRepositoryProvider) {
        this.waterTrackerRepositoryProvider = waterTrackerRepositoryProvider;
    }

    @Override
    public GetConsumedWaterInteractor get() {
        // Resolves the repository and builds a new interactor through newInstance on each call;
        // create never touches the provider.
        return newInstance(this.waterTrackerRepositoryProvider.get());
    }

    public static GetConsumedWaterInteractor_Factory create(Provider<WaterTrackerRepository> waterTrackerRepositoryProvider) {
        return new GetConsumedWaterInteractor_Factory(waterTrackerRepositoryProvider);
    }

    /**
     * Direct construction path for callers that already have a repository.
     */
    public static GetConsumedWaterInteractor newInstance(WaterTrackerRepository waterTrackerRepository) {
        return new GetConsumedWaterInteractor(waterTrackerRepository);
    }
}
