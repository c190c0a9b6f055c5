/*
 * Builds both databases without blocking the caller. invoke starts a new thread that resolves each
 * Provider, so the instances are created there, and returns without waiting.
 */
package com.zenlevan.di.data_source

import com.zenlevan.data.local.db.persistence.PersistenceDatabase
import com.zenlevan.water_tracker.data.db.WaterTrackerDatabase
import javax.inject.Inject
import javax.inject.Provider
import kotlin.concurrent.thread

class DatabasesInitializer @Inject constructor(
    private val persistenceDatabase: Provider<PersistenceDatabase>,
    private val waterTrackerDatabase: Provider<WaterTrackerDatabase>,
) {

    operator fun invoke() {
        thread {
            // The get() results are discarded. Only the side effect of creating each instance
            // matters, and the two are created one after the other.
            persistenceDatabase.get()
            waterTrackerDatabase.get()
        }
    }
}
