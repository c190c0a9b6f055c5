/*
 * Counts whole hours from this time to now; the result is negative for future times.
 */
package tech.torravel.fitapps_meal_planner.utils

import java.time.LocalDateTime
import java.time.temporal.ChronoUnit

fun LocalDateTime.hoursToNow(): Long = ChronoUnit.HOURS.between(this, LocalDateTime.now())
