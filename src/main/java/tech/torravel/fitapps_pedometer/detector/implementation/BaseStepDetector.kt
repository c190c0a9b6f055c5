/*
 * Holds the shared sensor manager and the single step listener for the detectors. Subclasses call
 * register here first and then attach their own sensor. unregister clears the listener and
 * detaches this object from every sensor it was registered for.
 */
package tech.torravel.fitapps_pedometer.detector.implementation

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import tech.torravel.fitapps_pedometer.detector.StepDetector
import tech.torravel.fitapps_pedometer.detector.StepListener

abstract class BaseStepDetector(context: Context) : StepDetector, SensorEventListener {

    /**
     * The sensor manager.
     */
    protected val sensorManager = context.getSystemService(SensorManager::class.java)!!

    /**
     * The step listener.
     */
    private var stepListener: StepListener? = null

    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {}

    /**
     * Device detected step.
     *
     * @param steps amount steps
     */
    override fun onStep(steps: Int) {
        // Steps reported while no listener is set are dropped.
        stepListener?.onStep(steps) ?: return
    }

    override fun register(stepListener: StepListener) {
        this.stepListener = stepListener
    }

    override fun unregister() {
        // The listener is cleared first, so an event that arrives during teardown reaches no one.
        stepListener = null
        sensorManager.unregisterListener(this)
    }

}
