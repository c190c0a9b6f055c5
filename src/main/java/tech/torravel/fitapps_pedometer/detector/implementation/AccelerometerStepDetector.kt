/*
 * Turns accelerometer samples into step events. Each sample's axes are averaged into one scaled
 * value, and the turning points of that value are stored as minima and maxima. A step goes through
 * onStep when the swing between the latest extremes is large enough and close in size to the swing
 * before it. State carries over from sample to sample, and samples arrive only after register.
 */
package tech.torravel.fitapps_pedometer.detector.implementation

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorManager
import tech.torravel.fitapps_pedometer.detector.StepListener
import kotlin.math.abs

/**
 * Implementation of a step detector that uses an accelerometer sensor.
 */
class AccelerometerStepDetector(context: Context) : BaseStepDetector(context) {

    private enum class Direction {
        UP,
        DOWN;
    }

    private enum class ExtremeType {
        MINIMUM,
        MAXIMUM;
    }

    private var lastValue = 0f
    private var lastDirection: Direction? = null
    private var lastDiff = 0f
    private var lastMatch: ExtremeType? = null
    private val lastExtremes = mutableMapOf(
        ExtremeType.MINIMUM to 0f,
        ExtremeType.MAXIMUM to 0f,
    )
    private val accelerometerSensor: Sensor? = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER)

    // Fixed reference height; the averaged acceleration is scaled relative to it.
    private val yOffset = 480 * 0.5f
    /**
     * With yOffset at 240 this is -4, so an average of 9.8 maps to 240 - 39.2 = 200.8, and larger
     * acceleration gives a smaller value.
     */
    private val scale: Float = -(yOffset * (1.0f / 60))

    override fun onSensorChanged(event: SensorEvent?) {
        if (event == null || event.sensor.type != Sensor.TYPE_ACCELEROMETER) return

        val value = yOffset + event.values.average().toFloat() * scale
        val direction = getDirection(value)
        // A repeated value gives a null direction, which also counts as a change and is recorded
        // as a maximum.
        if (direction != lastDirection) {
            val extremeType = getExtremeType(direction)
            // lastValue is the sample just before the turn, so it holds the peak or trough itself.
            lastExtremes[extremeType] = lastValue

            val diff = getDiff()
            if (diff > ACCURACY) {
                val firstValue = diff > 2 * lastDiff / 3
                val secondValue = lastDiff > diff / 3
                val notContradictExtremeType = lastMatch == null
                // Example: with lastDiff 12 and diff 10, 10 > 8 and 12 > 10/3 both pass. After a
                // counted step, lastMatch is set, so the next swing that passes only resets it and
                // counts no step.
                val isAlmostAsLargeAsPrevious = firstValue && secondValue && notContradictExtremeType
                if (isAlmostAsLargeAsPrevious) {
                    onStep(AMOUNT_STEPS)
                    lastMatch = extremeType
                } else {
                    lastMatch = null
                }
            }
            // This runs even for swings under ACCURACY, so small swings still become the reference
            // for the next comparison.
            lastDiff = diff
        }
        lastDirection = direction
        lastValue = value
    }

    override fun register(stepListener: StepListener) {
        super.register(stepListener)
        sensorManager.registerListener(this, accelerometerSensor, SensorManager.SENSOR_DELAY_NORMAL)
    }

    private fun getDiff(): Float {
        val maximum = lastExtremes[ExtremeType.MAXIMUM]!!
        val minimum = lastExtremes[ExtremeType.MINIMUM]!!
        return abs(maximum - minimum)
    }

    private fun getExtremeType(direction: Direction?): ExtremeType {
        return if (direction == Direction.UP) ExtremeType.MINIMUM;
        else ExtremeType.MAXIMUM
    }

    private fun getDirection(value: Float): Direction? {
        return if (value > lastValue) Direction.UP;
        else if (value < lastValue) Direction.DOWN;
        else null
    }

    companion object {

        private const val AMOUNT_STEPS = 1

        private const val ACCURACY = 8.0f

    }

}
