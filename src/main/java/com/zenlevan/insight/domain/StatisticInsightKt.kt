/*
 * Maps an API insight to the domain model; a type value that matches no enum key falls back to the
 * first constant, WORKOUTS, instead of failing.
 */
@file:JvmName("StatisticInsightKt")

package com.zenlevan.insight.domain

import com.zenlevan.insight.network.InsightApiModel

fun InsightApiModel.toStatisticInsight(): StatisticInsight {
    val value = type.value
    val type = StatisticInsight.Type.values().firstOrNull { it.key == value }
        ?: StatisticInsight.Type.values()[0]

    return StatisticInsight(type)
}
