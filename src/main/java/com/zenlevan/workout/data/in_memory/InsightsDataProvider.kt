/*
 * Holds the insights list in an in-memory self-managed cache whose expiry is set to zero duration.
 */
package com.zenlevan.workout.data.in_memory

import com.zenlevan.core.cache.SelfManagedCacheEntity
import com.zenlevan.workout.network.insights.InsightApiModel
import java.time.Duration
import javax.inject.Inject

class InsightsDataProvider @Inject constructor() : SelfManagedCacheEntity<List<InsightApiModel>>(
    expireIn = Duration.ZERO,
)
