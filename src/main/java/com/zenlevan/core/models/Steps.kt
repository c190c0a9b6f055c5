/*
 * Mutable step count for a date, defaulting to today and zero.
 */
package com.zenlevan.core.models

import java.time.LocalDate

data class Steps(
    val date: LocalDate = LocalDate.now(),
    var steps: Int = 0
)
