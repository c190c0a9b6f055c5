/*
 * Forwards true downstream for each number equal to zero and false for any other.
 */
package tech.torravel.fitapps_workout_player.ui

import kotlinx.coroutines.flow.FlowCollector

class BooleanMapCollector(
    private val collector: FlowCollector<Boolean>
) : FlowCollector<Number?> {
    override suspend fun emit(value: Number?) {
        // A null value throws; 0.4 gives false.
        val isInProgress = value!!.toFloat() == 0f
        collector.emit(isInProgress)
    }
}
