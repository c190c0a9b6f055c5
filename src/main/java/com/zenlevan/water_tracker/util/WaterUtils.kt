/*
 * Computes a daily water goal of 33 ml per kilogram of body weight, returned in millilitres or in
 * US fluid ounces depending on the unit system.
 */
package com.zenlevan.water_tracker.util

import com.zenlevan.core.models.Units

import kotlin.math.roundToInt

internal object WaterUtils {

    fun calculateWaterGoal(units: Units, weight: Double?): Int {
        // A null weight becomes 60, and the weight is read as kilograms under both unit systems.
        val weightKg = weight ?: 60.0
        return if (units == Units.METRIC) {
            calculateWaterGoalMl(weightKg)
        } else {
            calculateWaterGoalOz(weightKg)
        }
    }

    private fun calculateWaterGoalOz(weight: Double): Int {
        // Rounds to the nearest ounce, whereas the ml step truncates: 100 kg gives 3300 ml, and
        // 3300 / 29.574 ≈ 111.6 rounds to 112 oz.
        return (calculateWaterGoalMl(weight) / 29.574f).roundToInt()// millilitres per US fluid ounce
    }

    private fun calculateWaterGoalMl(weight: Double): Int {
        return (weight * 0.033 * 1000).toInt()
    }
}
