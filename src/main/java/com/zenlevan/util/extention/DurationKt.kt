/*
 * Converts a Duration into minutes, rounded in different ways, and formats the result into minute
 * strings.
 */
package com.zenlevan.util.extention

import android.content.Context
import java.time.Duration
import kotlin.math.roundToInt

/**
 * Counts half-minutes and rounds them with rint, where ties go to the even count. For example, 100
 * s is 3.33 half-minutes, which rounds to 3 and gives 1.5. For 45 s, the 1.5 tie rounds to 2 and
 * gives 1.0.
 */
fun Duration.formatMinRoundedToHalf() =
    (seconds / SECONDS_IN_ONE_MINUTE / 0.5).let { Math.rint(it) * 0.5 }

/**
 * roundToInt rounds ties upward, so 90 s gives 2.
 */
fun Duration.formatMinRoundedHalfUpToInt() =
    (seconds / SECONDS_IN_ONE_MINUTE).roundToInt()

fun Duration.formatMinRoundedToHalfString(context: Context): String {
    return context.getString(
        common.R.string.workout_duration_minutes,
        formatMinRoundedToHalf().toString()
    )
}

/**
 * The coerceAtLeast call keeps very short durations from showing 0. With the default minValue, 20
 * s shows 1.
 */
fun Duration.formatMinRoundedToHalfUpString(context: Context, minValue: Int = 1): String {
    return context.getString(
        common.R.string.workout_duration_minutes,
        formatMinRoundedHalfUpToInt().coerceAtLeast(minValue).toString()
    )
}

/**
 * The toInt call drops any half, so 100 s gives 1.5 and then 1.
 */
fun Duration.formatMinIntRoundedToString(context: Context): String {
    return context.getString(
        common.R.string.workout_time_minutes,
        formatMinRoundedToHalf().toInt()
    )
}

private const val SECONDS_IN_ONE_MINUTE = 60.0
