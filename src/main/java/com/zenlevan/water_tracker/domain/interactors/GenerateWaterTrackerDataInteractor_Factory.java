/*
 * Builds GenerateWaterTrackerDataInteractor objects for Dagger from a provider of
 * WaterTrackerRepository. create stores the provider behind a private constructor. get resolves it
 * and delegates to newInstance, which calls the interactor's constructor with the repository.
 */
package com.zenlevan.water_tracker.domain.interactors;

import com.zenlevan.water_tracker.data.repository.WaterTrackerRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GenerateWaterTrackerDataInteractor_Factory implements Factory<GenerateWaterTrackerDataInteractor> {
    private final Provider<WaterTrackerRepository> waterTrackerRepositoryProvider;

    private GenerateWaterTrackerDataInteractor_Factory(Provider<WaterTrackerRepository> waterTrackerRepositoryProvider) {
        this.waterTrackerRepositoryProvider = waterTrackerRepositoryProvider;
    }

    @Override
    public GenerateWaterTrackerDataInteractor get() {
        // The repository lookup happens on every call, so if the provider throws, the exception
        // surfaces here rather than in create.
        return newInstance(this.waterTrackerRepositoryProvider.get());
    }

    public static GenerateWaterTrackerDataInteractor_Factory create(Provider<WaterTrackerRepository> waterTrackerRepositoryProvider) {
        return new GenerateWaterTrackerDataInteractor_Factory(waterTrackerRepositoryProvider);
    }

    public static GenerateWaterTrackerDataInteractor newInstance(WaterTrackerRepository waterTrackerRepository) {
        return new GenerateWaterTrackerDataInteractor(waterTrackerRepository);
    }
}
