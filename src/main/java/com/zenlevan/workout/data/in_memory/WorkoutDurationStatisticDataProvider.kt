/*
 * Holds the workout duration statistic in an in-memory cache that uses the base class's default
 * settings.
 */
package com.zenlevan.workout.data.in_memory

import com.zenlevan.core.cache.SelfManagedCacheEntity
import com.zenlevan.workout.network.insights.WorkoutDurationStatisticApiModel
import javax.inject.Inject

class WorkoutDurationStatisticDataProvider @Inject constructor() : SelfManagedCacheEntity<WorkoutDurationStatisticApiModel>()
