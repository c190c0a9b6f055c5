/*
 * Rounds and splits doubles through BigDecimal built from their decimal text, so digits follow the
 * printed value rather than its binary approximation: round(1.005, 2) gives 1.01.
 */
package tech.torravel.fitapps_core.utils

import java.math.BigDecimal
import java.math.RoundingMode
import kotlin.math.pow
import kotlin.math.truncate

object NumberUtils {

    fun round(value: Double, decimalPlace: Int, roundingMode: RoundingMode = RoundingMode.HALF_UP): BigDecimal =
        BigDecimal(value.toString()).setScale(decimalPlace, roundingMode)

    fun fractionPart(value: Double, maxDecimalPlace: Int = 1): Int {
        val decimalMultiplier = 10.0.pow(maxDecimalPlace)
        // BigDecimal cannot parse NaN or infinity, so those take plain arithmetic, which gives NaN
        // and so 0.
        if (!value.isFinite()) return ((value * decimalMultiplier) - (truncate(value) * decimalMultiplier)).toInt()
        return BigDecimal(value.toString()).remainder(BigDecimal.ONE)
            .movePointRight(maxDecimalPlace).setScale(0, RoundingMode.DOWN).toInt()
    }

    // Through the Float's own decimal text, so 1.05f counts as 1.05, not as 1.0499999523.
    fun fractionPart(value: Float, maxDecimalPlace: Int = 1): Int =
        fractionPart(value.toString().toDouble(), maxDecimalPlace)
}
