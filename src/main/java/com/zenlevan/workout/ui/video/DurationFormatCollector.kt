/*
 * Maps each incoming Duration to an mm:ss string and passes it on to the wrapped string collector.
 */
package com.zenlevan.workout.ui.video

import java.time.Duration
import java.time.LocalTime
import java.time.format.DateTimeFormatter

import kotlinx.coroutines.flow.FlowCollector

internal class DurationFormatCollector<T>(
    private val collector: FlowCollector<String>,
) : FlowCollector<T> {
    private val formatter = DateTimeFormatter.ofPattern("mm:ss")

    override suspend fun emit(value: T) {
        // A value that is not a Duration throws ClassCastException here, and nothing reaches the
        // downstream collector.
        value as Duration

        // Adding the duration to midnight lets a time formatter render it, so 125 s gives 02:05;
        // mm shows only minute-of-hour, so 61 min gives 01:00.
        val timeString = LocalTime.MIDNIGHT
            .plus(value)
            .format(formatter)

        collector.emit(timeString)
    }
}
