/*
 * One weight reading for a date, with an isStub flag that defaults to false.
 */
package com.zenlevan.insight.domain

import java.time.LocalDate

data class WeightStatistic(
    val weight: Float,
    val date: LocalDate,
    val isStub: Boolean = false
)
