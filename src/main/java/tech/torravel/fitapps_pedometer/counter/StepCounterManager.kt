/*
 * Sends steps from one StepDetector to any number of counters. register attaches the shared
 * listener to the detector. Each batch of steps is added to every counter that is still reachable,
 * and each counter passes the batch on to the flows currently being collected from its
 * newStepsFlow.
 */
package tech.torravel.fitapps_pedometer.counter

import java.lang.ref.WeakReference
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import tech.torravel.fitapps_pedometer.detector.StepDetector
import tech.torravel.fitapps_pedometer.detector.StepListener

class StepCounterManager(
    private val stepDetector: StepDetector,
) {

    // Counters are held weakly so that abandoned ones can be garbage collected
    private val counters = mutableListOf<WeakReference<StepCounterImpl>>()

    private val stepListener = object : StepListener {
        override fun onStep(newSteps: Int) {
            // Weak references that have been cleared return null and are skipped, but they stay in
            // the list.
            counters.forEach { counter ->
                counter.get()?.increment(newSteps)
            }
        }
    }

    fun register() {
        stepDetector.register(stepListener)
    }

    fun unregister() {
        stepDetector.unregister()
    }

    fun createCounter(): StepCounter {
        return StepCounterImpl()
            .also { counters.add(WeakReference(it)) }
    }

    internal class StepCounterImpl : StepCounter {

        override var value: Int = 0
        private var startTimestamp = 0L
        private var endTimestamp = 0L

        private val flows = mutableListOf<MutableSharedFlow<Int>>()

        override fun reset() {
            value = 0
            startTimestamp = 0
            endTimestamp = 0
        }

        @OptIn(DelicateCoroutinesApi::class)
        fun increment(newSteps: Int) {
            value += newSteps


            // Emitting to a MutableSharedFlow with no buffer suspends until its collectors take
            // the value, so each emit runs in its own coroutine and increment does not block.
            flows.forEach { flow ->
                GlobalScope.launch {
                    flow.emit(newSteps)
                }
            }
        }


        override val newStepsFlow: Flow<Int>
            get() {
               // Each access creates a new flow that is in flows only while it is being collected.
               // Batches that arrive when it has no subscriber are dropped.
               return MutableSharedFlow<Int>().let { flow ->
                    flow
                        .onStart { flows.add(flow) }
                        .onCompletion { flows.remove(flow) }
                }
            }
    }
}
