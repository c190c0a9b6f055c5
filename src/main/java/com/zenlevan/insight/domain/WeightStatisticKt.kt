/*
 * Converts an API weight record to the domain model by turning createdAt into a date and weight
 * into a Float, leaving isStub false.
 */
@file:JvmName("WeightStatisticKt")

package com.zenlevan.insight.domain

import com.zenlevan.core.utils.LocalDateUtils
import com.zenlevan.insight.network.WeightStatisticApiModel

fun WeightStatisticApiModel.toWeightStatistic() = WeightStatistic(
    weight = weight.toFloat(),
    date = LocalDateUtils.getDateFromApi(createdAt)
)
