/*
 * Forwards each number as a Duration of that many milliseconds.
 */
package tech.torravel.fitapps_workout_player.ui

import java.time.Duration
import kotlinx.coroutines.flow.FlowCollector

class DurationMapCollector(
    private val collector: FlowCollector<Duration>
) : FlowCollector<Number?> {
    override suspend fun emit(value: Number?) {
        // Fractions are truncated, so 1500.9 gives 1500 ms; a null value throws.
        val duration = Duration.ofMillis(value!!.toLong())
        collector.emit(duration)
    }
}
