/*
 * Keeps training goals in one app-wide in-memory cache through Singleton scope, with a five-second
 * expiry.
 */
package com.zenlevan.workout.data.in_memory

import com.zenlevan.core.cache.SelfManagedCacheEntity
import com.zenlevan.workout.network.TrainingGoalsApiModel
import java.time.Duration
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class TrainingGoalsDataProvider @Inject constructor() : SelfManagedCacheEntity<TrainingGoalsApiModel>(
    expireIn = Duration.ofSeconds(5),
)
