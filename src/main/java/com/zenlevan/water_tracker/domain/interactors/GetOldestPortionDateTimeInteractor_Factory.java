/*
 * Dagger factory for GetOldestPortionDateTimeInteractor, one of the inputs of the paging-values
 * factory, built from a WaterTrackerRepository provider. The private constructor only stores the
 * provider, and get resolves it on every call and delegates to newInstance.
 */
package com.zenlevan.water_tracker.domain.interactors;

import com.zenlevan.water_tracker.data.repository.WaterTrackerRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetOldestPortionDateTimeInteractor_Factory implements Factory<GetOldestPortionDateTimeInteractor> {
    private final Provider<WaterTrackerRepository> waterTrackerRepositoryProvider;

    private GetOldestPortionDateTimeInteractor_Factory(Provider<WaterTrackerRepository> waterTrackerRepositoryProvider) {
        this.waterTrackerRepositoryProvider = waterTrackerRepositoryProvider;
    }

    @Override
    public GetOldestPortionDateTimeInteractor get() {
        // Nothing is cached: two calls give two interactors, each built around whatever repository
        // the provider returns at that moment.
        return newInstance(this.waterTrackerRepositoryProvider.get());
    }

    public static GetOldestPortionDateTimeInteractor_Factory create(Provider<WaterTrackerRepository> waterTrackerRepositoryProvider) {
        return new GetOldestPortionDateTimeInteractor_Factory(waterTrackerRepositoryProvider);
    }

    public static GetOldestPortionDateTimeInteractor newInstance(WaterTrackerRepository waterTrackerRepository) {
        return new GetOldestPortionDateTimeInteractor(waterTrackerRepository);
    }
}
