/*
 * Gives the app one injected instance of SelfManagedCacheEntity for the training goals network
 * model, with a five-second duration.
 */
package com.zenlevan.plan.data.in_memory

import com.zenlevan.core.cache.SelfManagedCacheEntity
import com.zenlevan.plan.network.model.TrainingGoalsApiModel
import java.time.Duration
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class TrainingGoalsDataProvider @Inject constructor() :
    SelfManagedCacheEntity<TrainingGoalsApiModel>(Duration.ofSeconds(5))
