/*
 * Dagger factory for WaterTrackerRepository, which needs a WaterTrackerDatabase and a
 * WaterTrackerPrefsManager. create stores both providers, and get resolves them and passes them to
 * newInstance, which constructs the repository.
 */
package com.zenlevan.water_tracker.data.repository;

import com.zenlevan.water_tracker.data.db.WaterTrackerDatabase;
import com.zenlevan.water_tracker.data.prefs.WaterTrackerPrefsManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class WaterTrackerRepository_Factory implements Factory<WaterTrackerRepository> {
    private final Provider<WaterTrackerDatabase> databaseProvider;
    private final Provider<WaterTrackerPrefsManager> waterTrackerPrefsManagerProvider;

    private WaterTrackerRepository_Factory(Provider<WaterTrackerDatabase> databaseProvider, Provider<WaterTrackerPrefsManager> waterTrackerPrefsManagerProvider) {
        this.databaseProvider = databaseProvider;
        this.waterTrackerPrefsManagerProvider = waterTrackerPrefsManagerProvider;
    }

    @Override
    public WaterTrackerRepository get() {
        // The database is resolved before the prefs manager, and each call constructs a fresh
        // repository around whatever instances the two providers return.
        return newInstance(this.databaseProvider.get(), this.waterTrackerPrefsManagerProvider.get());
    }

    public static WaterTrackerRepository_Factory create(Provider<WaterTrackerDatabase> databaseProvider, Provider<WaterTrackerPrefsManager> waterTrackerPrefsManagerProvider) {
        return new WaterTrackerRepository_Factory(databaseProvider, waterTrackerPrefsManagerProvider);
    }

    /**
     * Takes dependencies that are already resolved, so a repository can be built without any
     * provider.
     */
    public static WaterTrackerRepository newInstance(WaterTrackerDatabase database, WaterTrackerPrefsManager waterTrackerPrefsManager) {
        return new WaterTrackerRepository(database, waterTrackerPrefsManager);
    }
}
