/*
 * Formats LocalDateTime with the shared API pattern and converts it to UTC.
 */
package tech.torravel.fitapps_core.extention

import java.time.LocalDateTime
import java.time.ZoneId
import java.time.ZonedDateTime

fun LocalDateTime.toApiFormat(): String =
    format(apiFormatter)

/**
 * Reads the value in the device's default zone and then shifts to the same instant in UTC.
 */
fun LocalDateTime.toUtc(): ZonedDateTime {
    return this.atZone(ZoneId.systemDefault())
        .withZoneSameInstant(ZoneId.of("UTC"))
}
