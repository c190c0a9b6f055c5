/*
 * Holds a cached list of workout type API models, using the parent cache's default sync duration
 * and adding nothing.
 */
package com.zenlevan.workout.data.in_memory

import com.zenlevan.core.cache.SelfManagedCacheEntity
import com.zenlevan.workout.network.WorkoutTypeApiModel
import javax.inject.Inject

class WorkoutTypesDataProvider @Inject constructor() :

    SelfManagedCacheEntity<List<WorkoutTypeApiModel>>(SelfManagedCacheEntity.DEFAULT_SYNC_DURATION) {

}
