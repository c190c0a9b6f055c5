/*
 * Formats the date-time as text using apiFormatter.
 */
package tech.torravel.fitapps_core.extention

import java.time.ZonedDateTime

fun ZonedDateTime.toApiFormat(): String = format(apiFormatter)
