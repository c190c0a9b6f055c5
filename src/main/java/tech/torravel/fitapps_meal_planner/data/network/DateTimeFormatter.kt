/*
 * Formats and parses API timestamps as local date-time, with seconds and no offset.
 */
package tech.torravel.fitapps_meal_planner.data.network

import java.time.format.DateTimeFormatter

internal val apiDateTimeFormatter: DateTimeFormatter  = DateTimeFormatter
    .ofPattern("yyyy-MM-dd'T'HH:mm:ss")
