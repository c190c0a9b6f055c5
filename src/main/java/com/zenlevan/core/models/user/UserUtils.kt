/*
 * Provides unit conversion and BMI helpers for BaseUser. Conversions return the value unchanged
 * when the units match and otherwise round the result. BMI is computed from metric inputs and
 * grouped into four bands. Default weight and height are metric constants converted for imperial
 * users.
 */
package com.zenlevan.core.models.user

import com.zenlevan.core.extensions.roundWeight
import com.zenlevan.core.models.Units
import com.zenlevan.core.models.user.BaseUser.Companion.DEFAULT_HEIGHT
import com.zenlevan.core.models.user.BaseUser.Companion.DEFAULT_WEIGHT
import java.util.Locale
import kotlin.math.pow
import tech.torravel.fitapps_core.extention.cmToInch
import tech.torravel.fitapps_core.extention.inchToCm
import tech.torravel.fitapps_core.extention.isMetricMeasuringSystem
import tech.torravel.fitapps_core.extention.kgToLbs
import tech.torravel.fitapps_core.extention.lbsToKg
import tech.torravel.fitapps_core.extention.round

object UserUtils {
    /**
     * Divides kilograms by height in meters squared, then rounds with round(1).
     */
    fun calculateBmi(weightKg: Double, heightCm: Double): Double {
        val heightMeters = heightCm / 100
        return (weightKg / heightMeters.pow(2)).round(1)
    }

    /**
     * Below 18.5 is 1, 18.5 up to 25 is 2, 25 up to 30 is 3, and 30 or more is 4, so 22.0 gives 2.
     */
    fun getBmiGroup(bmi: Double?): Int? = when {
        bmi == null -> null
        bmi < 18.5 -> 1
        bmi >= 18.5 && bmi < 25 -> 2
        bmi >= 25 && bmi < 30 -> 3
        else -> 4
    }

    fun getDefaultWeight(units: Units): Double = when (units) {
        Units.METRIC -> DEFAULT_WEIGHT
        Units.IMPERIAL -> DEFAULT_WEIGHT.kgToLbs()
    }

    fun getDefaultHeight(units: Units) = when (units) {
        Units.METRIC -> DEFAULT_HEIGHT
        Units.IMPERIAL -> DEFAULT_HEIGHT.cmToInch()
    }

    /**
     * Any pair other than metric to imperial is treated as imperial to metric; centimeters to
     * inches uses round(1), inches to centimeters uses round(0).
     */
    fun convertHeight(value: Double, fromUnits: Units, toUnits: Units): Double {
        if (fromUnits == toUnits) return value
        return if (fromUnits == Units.METRIC && toUnits == Units.IMPERIAL) {
            value.cmToInch().round(1)
        } else {
            value.inchToCm().round(0)
        }
    }

    /**
     * Both directions end in roundWeight, whereas convertHeight rounds differently per direction.
     */
    fun convertWeight(value: Double, fromUnits: Units, toUnits: Units): Double {
        if (fromUnits == toUnits) return value
        return if (fromUnits == Units.METRIC && toUnits == Units.IMPERIAL) {
            value.kgToLbs()
        } else {
            value.lbsToKg()
        }.roundWeight()
    }

    /**
     * Uses the JVM default locale unless one is passed; isMetricMeasuringSystem decides the
     * result.
     */
    fun getByCurrentLocale(locale: Locale = Locale.getDefault()): Units {
        return if (locale.isMetricMeasuringSystem()) Units.METRIC else Units.IMPERIAL
    }
}
