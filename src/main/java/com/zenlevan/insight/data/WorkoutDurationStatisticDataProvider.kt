/*
 * Injectable cache holder for one workout duration statistic, built with the base class's default
 * constructor arguments.
 */
package com.zenlevan.insight.data

import com.zenlevan.core.cache.SelfManagedCacheEntity
import com.zenlevan.insight.network.WorkoutDurationStatisticApiModel

import javax.inject.Inject

class WorkoutDurationStatisticDataProvider @Inject constructor() :
    SelfManagedCacheEntity<WorkoutDurationStatisticApiModel>()
