package com.zenlevan.core.extensions

import java.time.LocalTime
import kotlin.random.Random

/**
 * A time picked uniformly between start and end (both included, to the minute). When end is before
 * start, the window runs over midnight.
 */
fun randomTime(start: LocalTime, end: LocalTime): LocalTime {
    val startMinute = start.hour * 60 + start.minute
    var endMinute = end.hour * 60 + end.minute
    if (endMinute < startMinute) endMinute += 24 * 60
    val minute = Random.nextInt(startMinute, endMinute + 1) % (24 * 60)
    return LocalTime.of(minute / 60, minute % 60)
}
