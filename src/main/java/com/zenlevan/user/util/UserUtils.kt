/*
 * Computes BMI from kilograms and centimetres and sorts it into four numbered groups. Also
 * supplies default weights of 60 kg and heights of 165 cm, converted when imperial units are
 * requested.
 */
package com.zenlevan.user.util

import com.zenlevan.user.model.Units
import kotlin.math.pow
import tech.torravel.fitapps_core.extention.cmToInch
import tech.torravel.fitapps_core.extention.kgToLbs
import tech.torravel.fitapps_core.extention.round

object UserUtils {

    /**
     * Height is turned into metres before squaring; e.g. 70 kg at 175 cm gives 70 / 3.0625 =
     * 22.857, rounded to 22.9.
     */
    fun calculateBmi(weightKg: Double, heightCm: Double): Double = (weightKg / (heightCm / 100).pow(2.0)).round(1)

    /**
     * Each range includes its lower bound, so 25.0 falls in group 3, while NaN fails every
     * comparison and lands in group 4.
     */
    fun getBmiGroup(bmi: Double?): Int? = when {
        bmi == null -> null
        bmi < 18.5 -> 1
        bmi >= 18.5 && bmi < 25.0 -> 2
        bmi >= 25.0 && bmi < 30.0 -> 3
        else -> 4
    }

    fun getDefaultWeight(units: Units): Double {
        val weight = when (units) {
            Units.METRIC -> 60.0
            Units.IMPERIAL -> 60.0.kgToLbs()
        }
        return weight
    }

    fun getDefaultHeight(units: Units): Double {
        val height = when (units) {
            Units.METRIC -> 165.0
            Units.IMPERIAL -> 165.0.cmToInch()
        }
        return height
    }
}
