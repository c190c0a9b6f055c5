/*
 * Measures how far a LocalDateTime lies behind the current clock, counting whole units; times in
 * the future give negative results.
 */
package com.zenlevan.core.extensions

import java.time.LocalDateTime
import java.time.temporal.ChronoUnit
import tech.torravel.fitapps_core.extention.DateConvertUtils

fun LocalDateTime.isToday(): Boolean = this.toLocalDate().isToday()

fun LocalDateTime.secondsToNow(): Long = ChronoUnit.SECONDS.between(this, LocalDateTime.now())
fun LocalDateTime.hoursToNow(): Long = ChronoUnit.HOURS.between(this, LocalDateTime.now())

fun LocalDateTime.toMillis(): Long = DateConvertUtils.convertToTimestamp(this)
