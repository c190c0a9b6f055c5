package com.zenlevan.core.utils

import java.time.LocalDate
import java.time.ZoneOffset

/**
 * Start of the day in UTC, in epoch millis; LocalDateUtils.getLocalDateFromMills reads it back.
 */
val LocalDate.mills: Long
    get() = atStartOfDay(ZoneOffset.UTC).toInstant().toEpochMilli()
