/*
 * Helpers for doubles: inch/cm and kg/lbs conversions rounded to whole numbers, division by a
 * thousand to one decimal for kcal, weight rounding, and a comparison with relative tolerance.
 */
package com.zenlevan.core.extensions

import java.math.RoundingMode
import kotlin.math.abs
import tech.torravel.fitapps_core.extention.cmToInch
import tech.torravel.fitapps_core.extention.inchToCm
import tech.torravel.fitapps_core.extention.round

fun Double.inchToCmRounded(roundingMode: RoundingMode = RoundingMode.HALF_UP): Double =
    inchToCm().round(decimalPlace = 0, roundingMode = roundingMode)

fun Double.cmToInchRounded(roundingMode: RoundingMode = RoundingMode.HALF_UP): Double =
    cmToInch().round(decimalPlace = 0, roundingMode = roundingMode)

fun Double.kgToLbsRounded(): Double = (this * 2.20462262185).round(decimalPlace = 0)

fun Double.lbsToKgRounded(): Double = (this / 2.20462262185).round(decimalPlace = 0)

fun Double.toKcal(): Double = (this / 1_000).round(decimalPlace = 1)

/**
 * Rounds up at one extra decimal place first, so 1.2341 becomes 1.235 before the final rounding to
 * decimalPlace.
 */
fun Double.roundWeight(decimalPlace: Int = 2): Double = round(decimalPlace + 1, RoundingMode.UP)
    .round(decimalPlace)

fun Double.compareWithAccuracy(
    value: Double,
    accuracy: Double = 0.01,
    comparison: ComparisonType = ComparisonType.EQUAL
): Boolean {
    val diff = this - value
    // Tolerance scales with the receiver, not with value: for 100.0 and the default 0.01 it is
    // 1.0, so 100.8 counts as EQUAL and 101.5 as LESS.
    val deviation = this * accuracy
    return when (comparison) {
        ComparisonType.EQUAL -> abs(diff) <= deviation
        ComparisonType.GREATER -> diff > deviation
        ComparisonType.LESS -> diff < -deviation
    }
}
