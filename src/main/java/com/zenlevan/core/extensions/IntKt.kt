/*
 * Integer helpers for millilitre and ounce conversion, litre display text, stepping to multiples
 * of five, and US digit grouping.
 */
package com.zenlevan.core.extensions

import java.text.NumberFormat
import java.util.Locale
import kotlin.math.roundToInt

fun Int.mlToOz(): Int = (this * 0.033814).roundToInt()

fun Int.ozToMl(): Int = (this * 29.5735).roundToInt()

fun Int.mlToString(): String = when {
    this < 1000 -> toString()
    // Two decimals are shown only when the tens digit is nonzero: 1250 gives 1.25 and 1200 gives
    // 1.2.
    this % 100 / 10 != 0 -> "%.2f".format(this / 1000f)
    else -> "%.1f".format(this / 1000f)
}

fun Int.roundToNearestUpper5(): Int {
    val remainder = this % 5
    // A multiple of five still moves a full step, so 10 becomes 15.
    return if (remainder == 0) {
        this + 5
    } else {
        this + (5 - remainder)
    }
}

fun Int.roundToNearestLower5(): Int {
    val remainder = this % 5
    // As in the upward version, 10 drops to 5 instead of staying 10.
    return if (remainder == 0) {
        this - 5
    } else {
        this - remainder
    }
}

fun Int.formatDecimalSeparator(): String {
    val formatter = NumberFormat.getNumberInstance(Locale.US)
    val numStr = formatter.format(this)
    return numStr.replace(".", ",")
}
