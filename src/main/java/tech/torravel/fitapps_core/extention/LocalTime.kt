package tech.torravel.fitapps_core.extention

import java.time.LocalTime
import java.time.temporal.ChronoUnit

/** Returns a random time between this (rounded up to 5 minutes) and [other], in 5-minute steps. */
fun LocalTime.betweenRoundTo5Min(other: LocalTime): LocalTime {
    check(other >= this) { "other $other should not be higher than this $this" }
    var from = this
    if (from.minute % 5 > 0) {
        // Rounds up to the next 5-minute mark, so 10:07 becomes 10:10.
        from = from.plusMinutes(5 - (from.minute % 5).toLong())
    }
    // No 5-minute mark lies within the range (rounding 23:56 up wraps to 00:00), so this itself is
    // returned.
    if (from > other || from < this) return this

    // The step count is floored and the range is inclusive, so other itself is chosen only when it
    // lies on a 5-minute step.
    val rand = (0L..ChronoUnit.MINUTES.between(from, other) / 5).random()
    return from.plusMinutes(rand * 5)
}
