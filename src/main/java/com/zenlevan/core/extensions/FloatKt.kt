/*
 * Turns a fraction into a whole percent, treating NaN as zero.
 */
package com.zenlevan.core.extensions

import kotlin.math.roundToInt

fun Float.convertToPercent(): Int = ((takeIf { !isNaN() } ?: 0.0f) * 100).roundToInt()
