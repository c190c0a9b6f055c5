/*
 * Presents a number flow as a Boolean flow via BooleanMapCollector.
 */
package tech.torravel.fitapps_workout_player.ui

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class BooleanMapFlow(
    private val source: Flow<Number?>
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        // Each collect subscribes to the source again.
        source.collect(BooleanMapCollector(collector))
    }
}
