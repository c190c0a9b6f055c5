/*
 * Injectable cache holder for the list of insight API models, built with a Duration.ZERO argument.
 */
package com.zenlevan.insight.data

import com.zenlevan.core.cache.SelfManagedCacheEntity
import com.zenlevan.insight.network.InsightApiModel

import java.time.Duration

import javax.inject.Inject

class InsightsDataProvider @Inject constructor() :
    SelfManagedCacheEntity<List<InsightApiModel>>(Duration.ZERO)
