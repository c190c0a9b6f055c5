@file:JvmName("StatisticInsightKt")

package com.zenlevan.workout.domain.insights

import com.zenlevan.workout.network.insights.InsightApiModel

// Unknown keys fall back to the first declared type.
fun InsightApiModel.toStatisticInsight() = StatisticInsight(
    type = StatisticInsight.Type.values().firstOrNull { it.key == type.value }
        ?: StatisticInsight.Type.values().first()
)
