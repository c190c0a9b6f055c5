/*
 * Picks the StepDetector implementation that matches what StepDetectorTypeProvider reports for the
 * device.
 */
package tech.torravel.fitapps_pedometer.detector

import android.content.Context
import tech.torravel.fitapps_pedometer.detector.implementation.AccelerometerStepDetector
import tech.torravel.fitapps_pedometer.detector.implementation.SensorStepDetector

object StepDetectorFactory {

    fun build(
        context: Context,
    ): StepDetector {
        // This when is an exhaustive expression, so adding a detector type will not compile until
        // a branch for it is added.
        return when (StepDetectorTypeProvider.getType(context)) {
            StepDetectorType.STEP_COUNTER -> SensorStepDetector(context)
            StepDetectorType.ACCELEROMETER -> AccelerometerStepDetector(context)
        }
    }
}
