/*
 * Represents the AM/PM half of a 12-hour clock and shifts times into it.
 */
package com.zenlevan.components.product.widgets.value_picker.time

import android.content.Context
import android.text.format.DateFormat

import java.time.LocalTime

/**
 * AM/PM period.
 */
enum class TimePeriod(val periodString: String) {
    Am(periodString = "AM"),
    Pm(periodString = "PM"),
    ;

    /**
     * Times outside the period's hours gain 12 hours, wrapping at midnight: Am + 14:00 gives
     * 02:00; Am + 00:30 gives 12:30.
     */
    operator fun plus(time: LocalTime): LocalTime = when {
        this == Am && time.hour in 1..11 -> time
        this == Pm && time.hour in 12..23 -> time
        else -> time.plusHours(12)
    }

    companion object {
        fun getCurrentTimePeriod(context: Context, time: LocalTime): TimePeriod? {
            // Null means the device uses 24-hour format.
            return if (!DateFormat.is24HourFormat(context)) {
                if (time.hour < 12) Am else Pm
            } else {
                null
            }
        }
    }
}
