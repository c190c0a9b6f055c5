/*
 * Holds the user's training goal in an in-memory cache that uses the base class's default expiry.
 */
package com.zenlevan.workout.data.in_memory

import com.zenlevan.core.cache.SelfManagedCacheEntity
import com.zenlevan.workout.network.UserTrainingGoalApiModel
import javax.inject.Inject

class UserTrainingGoalDataProvider @Inject constructor() :
    SelfManagedCacheEntity<UserTrainingGoalApiModel>()
