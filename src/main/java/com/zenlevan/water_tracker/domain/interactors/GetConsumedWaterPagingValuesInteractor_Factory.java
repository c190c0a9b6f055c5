/*
 * Assembles GetConsumedWaterPagingValuesInteractor for Dagger from three other interactors instead
 * of from the repository: consumed water, oldest portion date-time and water goal. create stores
 * the three providers, and get resolves them and calls newInstance, which passes them to the
 * interactor's constructor in that same order. Factories for all three inputs appear in this
 * package, and each wraps a WaterTrackerRepository provider. When those factories back the
 * providers, a single get here leads to three repository lookups.
 */
package com.zenlevan.water_tracker.domain.interactors;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetConsumedWaterPagingValuesInteractor_Factory implements Factory<GetConsumedWaterPagingValuesInteractor> {
    private final Provider<GetConsumedWaterInteractor> getConsumedWaterInteractorProvider;
    private final Provider<GetOldestPortionDateTimeInteractor> getOldestPortionDateTimeInteractorProvider;
    private final Provider<GetWaterGoalInteractor> getWaterGoalInteractorProvider;

    private GetConsumedWaterPagingValuesInteractor_Factory(Provider<GetConsumedWaterInteractor> getConsumedWaterInteractorProvider, Provider<GetOldestPortionDateTimeInteractor> getOldestPortionDateTimeInteractorProvider, Provider<GetWaterGoalInteractor> getWaterGoalInteractorProvider) {
        this.getConsumedWaterInteractorProvider = getConsumedWaterInteractorProvider;
        this.getOldestPortionDateTimeInteractorProvider = getOldestPortionDateTimeInteractorProvider;
        this.getWaterGoalInteractorProvider = getWaterGoalInteractorProvider;
    }

    @Override
    public GetConsumedWaterPagingValuesInteractor get() {
        // Providers are resolved left to right, consumed water first and water goal last, and each
        // call returns a new paging interactor.
        return newInstance(this.getConsumedWaterInteractorProvider.get(), this.getOldestPortionDateTimeInteractorProvider.get(), this.getWaterGoalInteractorProvider.get());
    }

    public static GetConsumedWaterPagingValuesInteractor_Factory create(Provider<GetConsumedWaterInteractor> getConsumedWaterInteractorProvider, Provider<GetOldestPortionDateTimeInteractor> getOldestPortionDateTimeInteractorProvider, Provider<GetWaterGoalInteractor> getWaterGoalInteractorProvider) {
        return new GetConsumedWaterPagingValuesInteractor_Factory(getConsumedWaterInteractorProvider, getOldestPortionDateTimeInteractorProvider, getWaterGoalInteractorProvider);
    }

    public static GetConsumedWaterPagingValuesInteractor newInstance(GetConsumedWaterInteractor getConsumedWaterInteractor, GetOldestPortionDateTimeInteractor getOldestPortionDateTimeInteractor, GetWaterGoalInteractor getWaterGoalInteractor) {
        return new GetConsumedWaterPagingValuesInteractor(getConsumedWaterInteractor, getOldestPortionDateTimeInteractor, getWaterGoalInteractor);
    }
}
