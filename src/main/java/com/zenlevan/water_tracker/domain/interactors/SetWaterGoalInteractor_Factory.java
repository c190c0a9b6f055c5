/*
 * Dagger factory for SetWaterGoalInteractor, one of the five inputs of the connector factory,
 * built from a WaterTrackerRepository provider. create stores the provider behind a private
 * constructor, and get resolves it and delegates to newInstance.
 */
package com.zenlevan.water_tracker.domain.interactors;

import com.zenlevan.water_tracker.data.repository.WaterTrackerRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SetWaterGoalInteractor_Factory implements Factory<SetWaterGoalInteractor> {
    private final Provider<WaterTrackerRepository> waterTrackerRepositoryProvider;

    private SetWaterGoalInteractor_Factory(Provider<WaterTrackerRepository> waterTrackerRepositoryProvider) {
        this.waterTrackerRepositoryProvider = waterTrackerRepositoryProvider;
    }

    @Override
    public SetWaterGoalInteractor get() {
        // Returns a new interactor on each call, and the repository it receives is whatever the
        // provider hands back at that moment.
        return newInstance(this.waterTrackerRepositoryProvider.get());
    }

    public static SetWaterGoalInteractor_Factory create(Provider<WaterTrackerRepository> waterTrackerRepositoryProvider) {
        return new SetWaterGoalInteractor_Factory(waterTrackerRepositoryProvider);
    }

    public static SetWaterGoalInteractor newInstance(WaterTrackerRepository waterTrackerRepository) {
        return new SetWaterGoalInteractor(waterTrackerRepository);
    }
}
