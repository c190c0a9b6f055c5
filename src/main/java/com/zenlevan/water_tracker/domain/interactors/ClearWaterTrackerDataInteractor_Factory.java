/*
 * Dagger factory that builds a ClearWaterTrackerDataInteractor around a WaterTrackerRepository.
 * The private constructor only stores the repository provider, and create is the public way in.
 * get resolves the repository at call time and forwards it to newInstance.
 */
package com.zenlevan.water_tracker.domain.interactors;

import com.zenlevan.water_tracker.data.repository.WaterTrackerRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ClearWaterTrackerDataInteractor_Factory implements Factory<ClearWaterTrackerDataInteractor> {
    private final Provider<WaterTrackerRepository> waterTrackerRepositoryProvider;

    private ClearWaterTrackerDataInteractor_Factory(Provider<WaterTrackerRepository> waterTrackerRepositoryProvider) {
        this.waterTrackerRepositoryProvider = waterTrackerRepositoryProvider;
    }

    @Override
    public ClearWaterTrackerDataInteractor get() {
        // Each call constructs a new interactor, and the repository passed in is whatever the
        // provider returns, shared or not.
        return newInstance(this.waterTrackerRepositoryProvider.get());
    }

    public static ClearWaterTrackerDataInteractor_Factory create(Provider<WaterTrackerRepository> waterTrackerRepositoryProvider) {
        return new ClearWaterTrackerDataInteractor_Factory(waterTrackerRepositoryProvider);
    }

    public static ClearWaterTrackerDataInteractor newInstance(WaterTrackerRepository waterTrackerRepository) {
        return new ClearWaterTrackerDataInteractor(waterTrackerRepository);
    }
}
