/*
 * Supplies GetWaterGoalInteractor, which the paging-values factory also consumes, from a
 * WaterTrackerRepository provider. create stores the provider, and get resolves it and builds the
 * interactor through newInstance.
 */
package com.zenlevan.water_tracker.domain.interactors;

import com.zenlevan.water_tracker.data.repository.WaterTrackerRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetWaterGoalInteractor_Factory implements Factory<GetWaterGoalInteractor> {
    private final Provider<WaterTrackerRepository> waterTrackerRepositoryProvider;

    private GetWaterGoalInteractor_Factory(Provider<WaterTrackerRepository> waterTrackerRepositoryProvider) {
        this.waterTrackerRepositoryProvider = waterTrackerRepositoryProvider;
    }

    @Override
    public GetWaterGoalInteractor get() {
        // The repository is requested at call time, not when the factory is created, and each call
        // returns a new interactor.
        return newInstance(this.waterTrackerRepositoryProvider.get());
    }

    public static GetWaterGoalInteractor_Factory create(Provider<WaterTrackerRepository> waterTrackerRepositoryProvider) {
        return new GetWaterGoalInteractor_Factory(waterTrackerRepositoryProvider);
    }

    public static GetWaterGoalInteractor newInstance(WaterTrackerRepository waterTrackerRepository) {
        return new GetWaterGoalInteractor(waterTrackerRepository);
    }
}
