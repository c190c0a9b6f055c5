/*
 * Describes a user's body data: weight and height are held in the user's own units, and derived
 * getters convert them to metric through UserUtils before BMI is computed. Missing values fall
 * back to metric defaults converted into the current units. calculateDefaultTargetWeight converts
 * to metric, picks a target and converts back. The companion holds input bounds and defaults.
 */
package com.zenlevan.core.models.user

import com.zenlevan.core.extensions.cmToInchRounded
import com.zenlevan.core.extensions.inchToCmRounded
import com.zenlevan.core.extensions.kgToLbsRounded
import com.zenlevan.core.extensions.lbsToKgRounded
import com.zenlevan.core.models.Units
import java.time.LocalDate
import kotlin.math.roundToInt
import tech.torravel.fitapps_core.extention.kgToLbs

interface BaseUser {
    val weight: Double?
    val height: Double?
    val birthday: LocalDate?
    val units: Units

    /**
     * Null if either value is missing; otherwise metric values go to calculateBmi, e.g. 60 kg over
     * 1.65 m squared (2.7225) is about 22.04 before rounding.
     */
    val bmi: Double?
        get() {
            val weight = weightKg
            val height = heightCm
            return when {
                weight == null || height == null -> null
                else -> UserUtils.calculateBmi(weight, height)
            }
        }

    val weightKg: Double?
        get() = weight?.let {
            UserUtils.convertWeight(it, units, Units.METRIC)
        }

    val heightCm: Double?
        get() = height?.let {
            UserUtils.convertHeight(it, units, Units.METRIC)
        }

    val birthdayOrDefault: LocalDate
        get() = birthday ?: LocalDate.now()

    /**
     * Unlike heightOrDefault, the imperial default weight is converted without rounding.
     */
    val weightOrDefault: Double
        get() = weight ?: if (units == Units.METRIC) DEFAULT_WEIGHT else DEFAULT_WEIGHT.kgToLbs()

    val heightOrDefault: Double
        get() = height ?: if (units == Units.METRIC) DEFAULT_HEIGHT else DEFAULT_HEIGHT.cmToInchRounded()

    /**
     * Works in metric and never returns more than the current weight or more than 10 kg below it:
     * at 165 cm the limit is 65 minus 15% = 55.25, rounded to 55, so 60 kg gives 55, 80 kg gives
     * 70 and 50 kg stays 50.
     */
    fun calculateDefaultTargetWeight(): Double {
        val height = if (units == Units.METRIC) heightOrDefault else heightOrDefault.inchToCmRounded()
        val weight = if (units == Units.METRIC) weightOrDefault else weightOrDefault.lbsToKgRounded()

        // (height - 100) reduced by 15%, rounded to a whole number.
        val maximumHealthWeight = (height - 100).let { it - it * 0.15 }.roundToInt().toDouble()

        val targetWeight = if (maximumHealthWeight >= weight) weight
        else if (weight - maximumHealthWeight > 10.0) weight - 10.0
        else maximumHealthWeight

        // Imperial users get the target back in rounded pounds.
        return if (units == Units.METRIC) targetWeight else targetWeight.kgToLbsRounded()
    }

    companion object {
        const val KG_MIN_WEIGHT = 19.0
        const val KG_MAX_WEIGHT = 149.0
        const val LBS_MIN_WEIGHT = 42.0
        const val LBS_MAX_WEIGHT = 329.0
        const val CM_MIN_HEIGHT = 122.0
        const val CM_MAX_HEIGHT = 241.0
        const val FT_MIN_HEIGHT = 4.0
        const val FT_MAX_HEIGHT = 7.0
        const val FT_FRACTION_MIN_HEIGHT = 0
        const val FT_FRACTION_MAX_HEIGHT = 11
        const val MIN_AGE = 16
        const val MAX_AGE = 100
        /**
         * Defaults are metric (cm and kg); the OrDefault getters convert them for imperial users.
         */
        const val DEFAULT_HEIGHT = 165.0
        const val DEFAULT_WEIGHT = 60.0
        const val DEFAULT_AGE = 20
        const val STEP_GOAL_MIN_VALUE = 1000
        const val STEP_GOAL_MAX_VALUE = 30000
        const val STEP_GOAL_STEP_VALUE = 500
    }
}
