/*
 * Converts height and weight values between metric and imperial units, and picks a unit system
 * from a locale. When both units match, the input comes back unchanged. Any other pair counts as
 * imperial to metric, unless it is exactly metric to imperial.
 */
package com.zenlevan.user.util

import com.zenlevan.user.model.Units
import java.util.Locale
import tech.torravel.fitapps_core.extention.cmToInch
import tech.torravel.fitapps_core.extention.inchToCm
import tech.torravel.fitapps_core.extention.isMetricMeasuringSystem
import tech.torravel.fitapps_core.extention.kgToLbs
import tech.torravel.fitapps_core.extention.lbsToKg
import tech.torravel.fitapps_core.extention.round
import com.zenlevan.core.extensions.roundWeight

object ConvertUtils {

    fun convertHeight(value: Double, fromUnits: Units, toUnits: Units): Double {
        if (fromUnits == toUnits) return value
        return if (fromUnits == Units.METRIC && toUnits == Units.IMPERIAL) {
            value.cmToInch().round(1)
        } else {
            // Centimetres are rounded to whole numbers while inches keep one decimal; e.g. 170 cm
            // becomes 66.9 in, and 66.9 in becomes 170 cm.
            value.inchToCm().round(0)
        }
    }

    /**
     * Unlike height, both directions share roundWeight instead of a fixed count of decimals.
     */
    fun convertWeight(value: Double, fromUnits: Units, toUnits: Units): Double {
        if (fromUnits == toUnits) return value
        return if (fromUnits == Units.METRIC && toUnits == Units.IMPERIAL) {
            value.kgToLbs()
        } else {
            value.lbsToKg()
        }.roundWeight()
    }

    fun getByCurrentLocale(locale: Locale = Locale.getDefault()): Units {
        return if (locale.isMetricMeasuringSystem()) {
            Units.METRIC
        } else {
            Units.IMPERIAL
        }
    }
}
