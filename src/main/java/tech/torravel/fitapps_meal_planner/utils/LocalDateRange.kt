/*
 * A closed range of dates that can also be looped over day by day through DateIterator.
 */
package tech.torravel.fitapps_meal_planner.utils

import java.time.LocalDate

class LocalDateRange(
    override val start: LocalDate,
    override val endInclusive: LocalDate,
) : ClosedRange<LocalDate>, Iterable<LocalDate> {
    override fun iterator(): Iterator<LocalDate> = DateIterator(start, endInclusive)
}
