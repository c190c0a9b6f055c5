/*
 * Dagger factory for GetDatabaseInvalidationTracker, which takes WaterTrackerDatabase directly
 * instead of the repository that most interactors here use. create stores the database provider,
 * and get resolves it and builds the object through newInstance.
 */
package com.zenlevan.water_tracker.domain.interactors;

import com.zenlevan.water_tracker.data.db.WaterTrackerDatabase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetDatabaseInvalidationTracker_Factory implements Factory<GetDatabaseInvalidationTracker> {
    private final Provider<WaterTrackerDatabase> databaseProvider;

    private GetDatabaseInvalidationTracker_Factory(Provider<WaterTrackerDatabase> databaseProvider) {
        this.databaseProvider = databaseProvider;
    }

    @Override
    public GetDatabaseInvalidationTracker get() {
        // The database is looked up on each call, so a new tracker object is built every time.
        return newInstance(this.databaseProvider.get());
    }

    public static GetDatabaseInvalidationTracker_Factory create(Provider<WaterTrackerDatabase> databaseProvider) {
        return new GetDatabaseInvalidationTracker_Factory(databaseProvider);
    }

    public static GetDatabaseInvalidationTracker newInstance(WaterTrackerDatabase database) {
        return new GetDatabaseInvalidationTracker(database);
    }
}
