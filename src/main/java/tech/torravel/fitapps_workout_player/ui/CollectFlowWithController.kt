package tech.torravel.fitapps_workout_player.ui

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.launch

// Collects the flow in a new coroutine; with onlyOnce only the first value is handed to the collector.
internal fun <T> WorkoutPlayerController.CollectFlowWithController(
    scope: CoroutineScope,
    flow: Flow<T>,
    collector: FlowCollector<T>,
    onlyOnce: Boolean = true,
): Job = scope.launch {
    // With onlyOnce, take(1) cancels the upstream after the first value, so the returned job
    // completes instead of collecting indefinitely.
    flow
        .let {
            if (onlyOnce) it.take(1) else it
        }
        .collect(collector)
}
