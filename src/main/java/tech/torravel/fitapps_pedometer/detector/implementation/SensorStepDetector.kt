/*
 * Reports steps from the cumulative step counter sensor as deltas between successive readings. The
 * first reading after each register only sets the baseline. Each later reading forwards the
 * positive difference and then becomes the new baseline.
 */
package tech.torravel.fitapps_pedometer.detector.implementation

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorManager
import tech.torravel.fitapps_pedometer.detector.StepListener

/**
 * Implementation of a step detector that uses the step counter sensor (steps since the device started).
 */
class SensorStepDetector(context: Context) : BaseStepDetector(context) {

    private var lastSteps: Int? = null
    private val stepDetectorSensor: Sensor? = sensorManager.getDefaultSensor(Sensor.TYPE_STEP_COUNTER)

    override fun register(stepListener: StepListener) {
        super.register(stepListener)
        // This resets the baseline, so a total counted before a re-register is not reported as new
        // steps.
        lastSteps = null
        sensorManager.registerListener(this, stepDetectorSensor, SensorManager.SENSOR_DELAY_NORMAL)
    }

    override fun onSensorChanged(event: SensorEvent?) {
        event ?: return
        if (event.sensor == null) return

        if (event.sensor.type == Sensor.TYPE_STEP_COUNTER) {
            val steps = event.values[0].toInt()

            // Example: readings 1000 then 1004 give onStep(4). A smaller reading is not reported,
            // but it still replaces the baseline.
            lastSteps?.let { lastSteps ->
                val amountSteps = steps - lastSteps

                // Process only positive values
                if (amountSteps > 0) {
                    onStep(amountSteps)
                }
            }
            lastSteps = steps
        }
    }
}
