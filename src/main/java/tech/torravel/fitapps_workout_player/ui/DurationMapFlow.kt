/*
 * Presents a number flow as a Duration flow via DurationMapCollector.
 */
package tech.torravel.fitapps_workout_player.ui

import java.time.Duration
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class DurationMapFlow(
    private val source: Flow<Number?>
) : Flow<Duration> {
    override suspend fun collect(collector: FlowCollector<Duration>) {
        // Each collect subscribes to the source again.
        source.collect(DurationMapCollector(collector))
    }
}
