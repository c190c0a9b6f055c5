/*
 * Time conversions for LocalDateTime, built on the shared DateConvertUtils.
 */
package com.zenlevan.util.extention

import tech.torravel.fitapps_core.extention.DateConvertUtils
import java.time.LocalDateTime
import java.time.temporal.ChronoUnit

fun LocalDateTime.hoursToNow(): Long {
    // The result counts whole hours, truncated, and is negative for a future time.
    return ChronoUnit.HOURS.between(this, LocalDateTime.now())
}

fun LocalDateTime.toSeconds(): Long {
    // Converts to milliseconds first, then to seconds.
    return DateConvertUtils.convertMillisToSeconds(toMillis())
}

fun LocalDateTime.toMillis(): Long {
    return DateConvertUtils.convertToTimestamp(this)
}
