/*
 * Counts elapsed time on a coroutine in the supplied scope, adding 500 ms per tick to a read-only
 * StateFlow; pause keeps the total and only setUp zeroes it.
 */
package tech.torravel.fitapps_workout_player.ui

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class StopwatchHelper(
    private val scope: CoroutineScope,
) {
    companion object {
        private const val TICK_TIME = 500L
    }

    private var stopwatchJob: Job? = null

    private val _stopWatchMillis = MutableStateFlow(0L)
    val stopWatchMillis: StateFlow<Long> = _stopWatchMillis.asStateFlow()

    fun setUp() {
        _stopWatchMillis.value = 0L
    }

    fun start() {
        // Without this guard, a second loop would run alongside and double the count rate.
        if (stopwatchJob?.isActive == true) return

        stopwatchJob = scope.launch {
            // The first increment comes one tick after start, so pausing within 500 ms adds
            // nothing.
            delay(TICK_TIME)
            while (true) {
                _stopWatchMillis.value += TICK_TIME
                delay(TICK_TIME)
            }
        }
    }

    fun pause() {
        stopwatchJob?.cancel()
        stopwatchJob = null
    }
}
