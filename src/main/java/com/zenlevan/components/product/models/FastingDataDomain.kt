/*
 * Fasting schedule values; the start time and the hour count may each be null.
 */
package com.zenlevan.components.product.models

import java.time.LocalTime

data class FastingDataDomain(
    val fastingStartTime: LocalTime?,
    val fastingHours: Int?
)
