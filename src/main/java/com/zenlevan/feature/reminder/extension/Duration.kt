/*
 * Turns a Duration into a localized hours-and-minutes label from plural resources, with shorter
 * forms for whole hours, sub-hour values and half hours.
 */
package com.zenlevan.feature.reminder.extension

import android.content.Context
import common.R
import java.time.Duration
import java.time.LocalTime

/**
 * LocalTime.ofSecondOfDay throws for durations of a day or more, and drops fractional seconds.
 */
fun Duration.formatToHourString(context: Context): String = LocalTime.ofSecondOfDay(seconds).let { time ->
    val hour = time.hour
    val minute = time.minute
    when {
        hour == 0 -> context.resources.getQuantityString(R.plurals.minute, minute, minute)
        minute == 0 -> context.resources.getQuantityString(R.plurals.hours, hour, hour)
        // For example, 90 minutes gives hour 1 and minute 30, which formats as "1.5".
        minute == 30 -> context.getString(R.string.hours, "$hour.5")
        else -> "${context.resources.getQuantityString(R.plurals.hours, hour, hour)} ${
            context.resources.getQuantityString(
                R.plurals.minute,
                minute,
                minute
            )
        }"
    }
}
