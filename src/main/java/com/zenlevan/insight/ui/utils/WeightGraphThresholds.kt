/*
 * Holds the whole-unit weight bounds and the date range a graph is scaled to.
 */
package com.zenlevan.insight.ui.utils

import java.time.LocalDate

data class WeightGraphThresholds(
    val minWeight: Int,
    val maxWeight: Int,
    val minDate: LocalDate,
    val maxDate: LocalDate,
)
