/*
 * Dagger factory for IsWaterTrackerInfoShowedInteractor, which is built on
 * WaterTrackerPrefsManager rather than on the repository or the database. create stores the prefs
 * provider, and get resolves it and calls newInstance.
 */
package com.zenlevan.water_tracker.domain.interactors;

import com.zenlevan.water_tracker.data.prefs.WaterTrackerPrefsManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class IsWaterTrackerInfoShowedInteractor_Factory implements Factory<IsWaterTrackerInfoShowedInteractor> {
    private final Provider<WaterTrackerPrefsManager> prefsManagerProvider;

    private IsWaterTrackerInfoShowedInteractor_Factory(Provider<WaterTrackerPrefsManager> prefsManagerProvider) {
        this.prefsManagerProvider = prefsManagerProvider;
    }

    @Override
    public IsWaterTrackerInfoShowedInteractor get() {
        // Each call resolves the prefs manager again and returns a new interactor.
        return newInstance(this.prefsManagerProvider.get());
    }

    public static IsWaterTrackerInfoShowedInteractor_Factory create(Provider<WaterTrackerPrefsManager> prefsManagerProvider) {
        return new IsWaterTrackerInfoShowedInteractor_Factory(prefsManagerProvider);
    }

    public static IsWaterTrackerInfoShowedInteractor newInstance(WaterTrackerPrefsManager prefsManager) {
        return new IsWaterTrackerInfoShowedInteractor(prefsManager);
    }
}
