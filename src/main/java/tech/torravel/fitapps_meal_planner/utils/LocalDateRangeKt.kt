/*
 * Lets a..b on two LocalDate values build an iterable LocalDateRange.
 */
package tech.torravel.fitapps_meal_planner.utils

import java.time.LocalDate

operator fun LocalDate.rangeTo(other: LocalDate): LocalDateRange = LocalDateRange(this, other)
