/*
 * Counts down from a start value by running a coroutine Flow that emits once per interval. Each
 * emission calls onTick with the remaining time. When the flow completes, onFinish runs and the
 * job reference is cleared. Completion also covers cancellation, so cancel also ends in onFinish.
 */
package tech.torravel.fitapps_debugmenu.utils.screen_recorder

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach

abstract class CoroutineCountDownTimer(
    private val millisInFuture: Long,
    private val countDownInterval: Long
) {

    abstract fun onTick(millisUntilFinished: Long)
    abstract fun onFinish()

    private var millisUntilFinished: Long = millisInFuture
    private var tickerJob: Job? = null

    fun start(scope: CoroutineScope) {
        tickerJob = tickerFlow()
            .onEach { onTick(millisUntilFinished) }
            .onCompletion {
                onFinish()
                cancel()
            }
            .launchIn(scope)
    }

    fun cancel() {
        tickerJob?.cancel()
        tickerJob = null
    }

    private fun tickerFlow(): Flow<Unit> = flow {
        while (millisUntilFinished > 0) {
            // The counter is reduced before each emit, so with 3000 and an interval of 1000 the
            // ticks report 2000, 1000 and 0. After the last tick there is one more delay, and then
            // the timer finishes.
            millisUntilFinished -= countDownInterval
            emit(Unit)
            delay(countDownInterval)
        }
    }
}
