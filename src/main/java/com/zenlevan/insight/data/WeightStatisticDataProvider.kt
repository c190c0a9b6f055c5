/*
 * Injectable cache holder for the weight statistic API model list, built with Duration.ZERO like
 * the insights provider.
 */
package com.zenlevan.insight.data

import com.zenlevan.core.cache.SelfManagedCacheEntity
import com.zenlevan.insight.network.WeightStatisticApiModel

import java.time.Duration

import javax.inject.Inject

class WeightStatisticDataProvider @Inject constructor() :
    SelfManagedCacheEntity<List<WeightStatisticApiModel>>(Duration.ZERO)
