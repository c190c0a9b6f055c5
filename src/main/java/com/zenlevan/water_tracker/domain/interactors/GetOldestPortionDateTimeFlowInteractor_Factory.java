/*
 * Builds GetOldestPortionDateTimeFlowInteractor for Dagger from a WaterTrackerRepository provider.
 * It has the same dependency and shape as the GetOldestPortionDateTimeInteractor factory, which is
 * the one the paging-values factory takes. create keeps the provider, get resolves it on each
 * call, and newInstance calls the constructor.
 */
package com.zenlevan.water_tracker.domain.interactors;

import com.zenlevan.water_tracker.data.repository.WaterTrackerRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetOldestPortionDateTimeFlowInteractor_Factory implements Factory<GetOldestPortionDateTimeFlowInteractor> {
    private final Provider<WaterTrackerRepository> waterTrackerRepositoryProvider;

    private GetOldestPortionDateTimeFlowInteractor_Factory(Provider<WaterTrackerRepository> waterTrackerRepositoryProvider) {
        this.waterTrackerRepositoryProvider = waterTrackerRepositoryProvider;
    }

    @Override
    public GetOldestPortionDateTimeFlowInteractor get() {
        return newInstance(this.waterTrackerRepositoryProvider.get());
    }

    public static GetOldestPortionDateTimeFlowInteractor_Factory create(Provider<WaterTrackerRepository> waterTrackerRepositoryProvider) {
        return new GetOldestPortionDateTimeFlowInteractor_Factory(waterTrackerRepositoryProvider);
    }

    /**
     * Lets code that holds a repository build the interactor without a provider.
     */
    public static GetOldestPortionDateTimeFlowInteractor newInstance(WaterTrackerRepository waterTrackerRepository) {
        return new GetOldestPortionDateTimeFlowInteractor(waterTrackerRepository);
    }
}
