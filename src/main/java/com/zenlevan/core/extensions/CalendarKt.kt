/*
 * Converts a Calendar's instant to a LocalDateTime in the system default zone.
 */
package com.zenlevan.core.extensions

import java.time.LocalDateTime
import java.time.ZoneId
import java.util.Calendar

fun Calendar.toLocalDateTime(): LocalDateTime =
    LocalDateTime.ofInstant(toInstant(), ZoneId.systemDefault())
