/*
 * Dagger factory for ConsumeWaterPortionInteractor with one dependency, a WaterTrackerRepository
 * provider. Nothing is resolved when create builds the factory: the repository is requested only
 * when get runs, and newInstance then builds the interactor.
 */
package com.zenlevan.water_tracker.domain.interactors;

import com.zenlevan.water_tracker.data.repository.WaterTrackerRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ConsumeWaterPortionInteractor_Factory implements Factory<ConsumeWaterPortionInteractor> {
    private final Provider<WaterTrackerRepository> waterTrackerRepositoryProvider;

    private ConsumeWaterPortionInteractor_Factory(Provider<WaterTrackerRepository> waterTrackerRepositoryProvider) {
        this.waterTrackerRepositoryProvider = waterTrackerRepositoryProvider;
    }

    @Override
    public ConsumeWaterPortionInteractor get() {
        // Returns a fresh interactor on every call, so keeping one instance is up to the caller,
        // not this factory.
        return newInstance(this.waterTrackerRepositoryProvider.get());
    }

    public static ConsumeWaterPortionInteractor_Factory create(Provider<WaterTrackerRepository> waterTrackerRepositoryProvider) {
        return new ConsumeWaterPortionInteractor_Factory(waterTrackerRepositoryProvider);
    }

    public static ConsumeWaterPortionInteractor newInstance(WaterTrackerRepository waterTrackerRepository) {
        return new ConsumeWaterPortionInteractor(waterTrackerRepository);
    }
}
