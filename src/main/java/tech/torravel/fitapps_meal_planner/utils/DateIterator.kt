/*
 * Walks calendar dates one day at a time, including both the start and the end date; if the start
 * is after the end, it yields nothing.
 */
package tech.torravel.fitapps_meal_planner.utils

import java.time.LocalDate

class DateIterator(
    start: LocalDate,
    private val endInclusive: LocalDate,
) : Iterator<LocalDate>{
    private var current: LocalDate = start

    override fun hasNext(): Boolean = current <= endInclusive

    /**
     * apply returns the date held before advancing, so the first call yields start itself.
     */
    override fun next(): LocalDate = current.apply { current = current.plusDays(1) }
}
