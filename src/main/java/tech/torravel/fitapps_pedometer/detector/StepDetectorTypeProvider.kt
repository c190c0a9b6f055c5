/*
 * Picks the step source from the sensors the device reports and keeps no state, so each call
 * queries SensorManager again. A device without a SensorManager falls back to the accelerometer.
 */
package tech.torravel.fitapps_pedometer.detector

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorManager

object StepDetectorTypeProvider {

    /**
     * [StepDetectorType.STEP_COUNTER] when the device has a step counter sensor, otherwise
     * [StepDetectorType.ACCELEROMETER].
     */
    fun getType(context: Context): StepDetectorType {
        val sensorManager = context.getSystemService(SensorManager::class.java)
        val hasStepDetector = sensorManager?.getDefaultSensor(Sensor.TYPE_STEP_COUNTER) != null
        return if (hasStepDetector) StepDetectorType.STEP_COUNTER else StepDetectorType.ACCELEROMETER
    }
}
