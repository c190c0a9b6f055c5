/*
 * Supplies ConsumeWaterPortionForSomeDayInteractor instances to Dagger, each wrapping a
 * WaterTrackerRepository. create wraps a repository provider, and get pulls a repository on every
 * call and passes it to newInstance. newInstance is the single place that invokes the interactor's
 * constructor.
 */
package com.zenlevan.water_tracker.domain.interactors;

import com.zenlevan.water_tracker.data.repository.WaterTrackerRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ConsumeWaterPortionForSomeDayInteractor_Factory implements Factory<ConsumeWaterPortionForSomeDayInteractor> {
    private final Provider<WaterTrackerRepository> waterTrackerRepositoryProvider;

    private ConsumeWaterPortionForSomeDayInteractor_Factory(Provider<WaterTrackerRepository> waterTrackerRepositoryProvider) {
        this.waterTrackerRepositoryProvider = waterTrackerRepositoryProvider;
    }

    @Override
    public ConsumeWaterPortionForSomeDayInteractor get() {
        return newInstance(this.waterTrackerRepositoryProvider.get());
    }

    public static ConsumeWaterPortionForSomeDayInteractor_Factory create(Provider<WaterTrackerRepository> waterTrackerRepositoryProvider) {
        return new ConsumeWaterPortionForSomeDayInteractor_Factory(waterTrackerRepositoryProvider);
    }

    /**
     * Can be called directly with a repository in hand, skipping the provider; get relies on it
     * too.
     */
    public static ConsumeWaterPortionForSomeDayInteractor newInstance(WaterTrackerRepository waterTrackerRepository) {
        return new ConsumeWaterPortionForSomeDayInteractor(waterTrackerRepository);
    }
}
