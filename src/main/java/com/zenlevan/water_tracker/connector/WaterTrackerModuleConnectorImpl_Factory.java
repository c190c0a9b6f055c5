/*
 * Builds WaterTrackerModuleConnectorImpl for Dagger from five interactors, each held behind its
 * own provider. Callers obtain the factory through create because the constructor is private. Each
 * get then pulls one value from every provider and hands them to newInstance, which is the single
 * place that calls the connector's constructor. create, the constructor and newInstance all take
 * the interactors in the order sync, set, generate, consume, clear, which is the order the
 * connector's constructor receives them.
 */
package com.zenlevan.water_tracker.connector;

import com.zenlevan.water_tracker.domain.interactors.ClearWaterTrackerDataInteractor;
import com.zenlevan.water_tracker.domain.interactors.ConsumeWaterPortionForSomeDayInteractor;
import com.zenlevan.water_tracker.domain.interactors.GenerateWaterTrackerDataInteractor;
import com.zenlevan.water_tracker.domain.interactors.SetWaterGoalInteractor;
import com.zenlevan.water_tracker.domain.interactors.SyncWaterGoalInteractor;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class WaterTrackerModuleConnectorImpl_Factory implements Factory<WaterTrackerModuleConnectorImpl> {
    /**
     * These fields are declared in a different order from the constructor parameters, which does
     * no harm because the constructor assigns each one by name.
     */
    private final Provider<ClearWaterTrackerDataInteractor> clearWaterTrackerDataInteractorProvider;
    private final Provider<ConsumeWaterPortionForSomeDayInteractor> consumeWaterPortionForSomeDayInteractorProvider;
    private final Provider<GenerateWaterTrackerDataInteractor> generateWaterTrackerDataInteractorProvider;
    private final Provider<SetWaterGoalInteractor> setWaterGoalInteractorProvider;
    private final Provider<SyncWaterGoalInteractor> syncWaterGoalInteractorProvider;

    /**
     * Private, so create is the only way to build the factory; it stores the providers and
     * resolves none of them.
     */
    private WaterTrackerModuleConnectorImpl_Factory(Provider<SyncWaterGoalInteractor> syncWaterGoalInteractorProvider, Provider<SetWaterGoalInteractor> setWaterGoalInteractorProvider, Provider<GenerateWaterTrackerDataInteractor> generateWaterTrackerDataInteractorProvider, Provider<ConsumeWaterPortionForSomeDayInteractor> consumeWaterPortionForSomeDayInteractorProvider, Provider<ClearWaterTrackerDataInteractor> clearWaterTrackerDataInteractorProvider) {
        this.syncWaterGoalInteractorProvider = syncWaterGoalInteractorProvider;
        this.setWaterGoalInteractorProvider = setWaterGoalInteractorProvider;
        this.generateWaterTrackerDataInteractorProvider = generateWaterTrackerDataInteractorProvider;
        this.consumeWaterPortionForSomeDayInteractorProvider = consumeWaterPortionForSomeDayInteractorProvider;
        this.clearWaterTrackerDataInteractorProvider = clearWaterTrackerDataInteractorProvider;
    }

    @Override
    public WaterTrackerModuleConnectorImpl get() {
        // Providers are resolved here, once per call and in parameter order. Every call returns a
        // new connector; whether the interactors inside it are shared depends on how each provider
        // is bound.
        return newInstance(this.syncWaterGoalInteractorProvider.get(), this.setWaterGoalInteractorProvider.get(), this.generateWaterTrackerDataInteractorProvider.get(), this.consumeWaterPortionForSomeDayInteractorProvider.get(), this.clearWaterTrackerDataInteractorProvider.get());
    }

    public static WaterTrackerModuleConnectorImpl_Factory create(Provider<SyncWaterGoalInteractor> syncWaterGoalInteractorProvider, Provider<SetWaterGoalInteractor> setWaterGoalInteractorProvider, Provider<GenerateWaterTrackerDataInteractor> generateWaterTrackerDataInteractorProvider, Provider<ConsumeWaterPortionForSomeDayInteractor> consumeWaterPortionForSomeDayInteractorProvider, Provider<ClearWaterTrackerDataInteractor> clearWaterTrackerDataInteractorProvider) {
        return new WaterTrackerModuleConnectorImpl_Factory(syncWaterGoalInteractorProvider, setWaterGoalInteractorProvider, generateWaterTrackerDataInteractorProvider, consumeWaterPortionForSomeDayInteractorProvider, clearWaterTrackerDataInteractorProvider);
    }

    /**
     * Skips the providers, so code that already holds the five interactors can build a connector
     * directly; get also goes through here.
     */
    public static WaterTrackerModuleConnectorImpl newInstance(SyncWaterGoalInteractor syncWaterGoalInteractor, SetWaterGoalInteractor setWaterGoalInteractor, GenerateWaterTrackerDataInteractor generateWaterTrackerDataInteractor, ConsumeWaterPortionForSomeDayInteractor consumeWaterPortionForSomeDayInteractor, ClearWaterTrackerDataInteractor clearWaterTrackerDataInteractor) {
        return new WaterTrackerModuleConnectorImpl(syncWaterGoalInteractor, setWaterGoalInteractor, generateWaterTrackerDataInteractor, consumeWaterPortionForSomeDayInteractor, clearWaterTrackerDataInteractor);
    }
}
