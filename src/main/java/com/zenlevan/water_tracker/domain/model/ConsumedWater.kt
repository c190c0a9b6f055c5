package com.zenlevan.water_tracker.domain.model

import java.time.LocalDate

/*
 * Data class representing the water consumed per day
 */
data class ConsumedWater(
    val date: LocalDate,
    /*
     * Water volume consumed per day
     */
    var volume: Int,
    /*
     * Goal set by the user
     */
    val goal: Int
) {
    /*
     * Progress of the water volume related to the goal set by the user
     */
    val progress: Float
        get() = if (goal != 0) volume.toFloat() / goal else 0f
}
