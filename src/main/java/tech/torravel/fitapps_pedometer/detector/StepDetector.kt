/*
 * A source of step events: a StepListener is registered, then later detached with unregister.
 */
package tech.torravel.fitapps_pedometer.detector

interface StepDetector {

    fun register(stepListener: StepListener)

    fun unregister()

    fun onStep(steps: Int)
}
