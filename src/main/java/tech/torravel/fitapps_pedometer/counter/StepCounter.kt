/*
 * A running step total that can be reset and observed as batches of new steps arrive.
 */
package tech.torravel.fitapps_pedometer.counter

import kotlinx.coroutines.flow.Flow

interface StepCounter {

    val value: Int

    fun reset()

    val newStepsFlow: Flow<Int>
}
