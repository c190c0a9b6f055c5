/*
 * Extension shortcuts on Double that hand rounding to NumberUtils and unit conversions to
 * ConvertUtils.
 */
package tech.torravel.fitapps_core.extention

import java.math.RoundingMode

import tech.torravel.fitapps_core.utils.ConvertUtils
import tech.torravel.fitapps_core.utils.NumberUtils

/**
 * The rounding mode defaults to HALF_UP, so halves move away from zero; the result from
 * NumberUtils is turned back into a Double.
 */
fun Double.round(
    decimalPlace: Int,
    roundingMode: RoundingMode = RoundingMode.HALF_UP
) = NumberUtils.round(this, decimalPlace, roundingMode).toDouble()

fun Double.fractionPart(maxDecimalPlace: Int = 1): Int =
    NumberUtils.fractionPart(this, maxDecimalPlace)

fun Double.inchToCm() = ConvertUtils.inchToCm(this)

fun Double.cmToInch() = ConvertUtils.cmToInch(this)

fun Double.ozToMl() = ConvertUtils.ozToMl(this)

fun Double.mlToOz() = ConvertUtils.mlToOz(this)

fun Double.ozToGram() = ConvertUtils.ozToGram(this)

fun Double.gramToOz() = ConvertUtils.gramToOz(this)

fun Double.kgToLbs() = ConvertUtils.kgToLbs(this)

fun Double.lbsToKg() = ConvertUtils.lbsToKg(this)
