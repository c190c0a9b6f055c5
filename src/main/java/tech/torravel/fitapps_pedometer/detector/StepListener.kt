/*
 * Callback that receives a count of newly detected steps, which counters add to their totals.
 */
package tech.torravel.fitapps_pedometer.detector

interface StepListener {

    fun onStep(newSteps: Int)
}
