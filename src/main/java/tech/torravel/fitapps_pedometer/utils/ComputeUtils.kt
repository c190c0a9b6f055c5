package tech.torravel.fitapps_pedometer.utils

import kotlin.math.roundToLong

object ComputeUtils {

    private const val STEPS_TO_SEC_MULTIPLIER = 1.3

    /**
     * In km/h. computeTimeBySteps divides speeds by 3.6 to get metres per second.
     */
    const val AVERAGE_WALKING_SPEED = 4.7

    /**
     * Converts steps to meters.
     *
     * @param steps steps
     * @param height height
     */
    fun stepsToMeters(steps: Int, height: Double) = height.div(100).div(4).plus(0.37).times(steps)

    /**
     * Computes pace as the inverse of speed.
     */
    fun computePace(speed: Double) = if (speed == 0.0) 0.0 else 1.div(speed)

    /**
     * Computes BMR per sec.
     *
     * @param height height
     * @param weight weight
     * @param age age
     */
    fun computeBMR(height: Double, weight: Double, age: Int) = 6.25f.times(height).plus(weight.times(10))
        .minus(age.times(5)).minus(161)
        .div(24)
        .div(3600)

    /**
     * Computes burned energy over the duration, excluding BMR.
     *
     * @param speed speed
     * @param duration duration
     * @param userWeight userWeight
     * @param userBMR user BMR
     */
    fun computeBurnedEnergy(speed: Double, duration: Long, userWeight: Double, userBMR: Double): Double {
        // Both terms use duration in seconds: MetsTable divides by 60, and computeBMR gives a
        // per-second rate. Only energy above resting is kept, and a negative result is returned as
        // 0.
        val burnedEnergy = MetsTable.calculateBurnedEnergy(speed, duration, userWeight).minus(userBMR.times(duration))

        return if (burnedEnergy > 0) burnedEnergy else 0.0
    }

    /**
     * Computes time by steps value.
     *
     * @param steps steps
     * @param height height
     * @param maxTime max time
     * @param speed current speed
     */
    fun computeTimeBySteps(steps: Int, height: Double, maxTime: Long, speed: Double = AVERAGE_WALKING_SPEED): Long {
        // Height is in cm and stride is height / 400 + 0.37 m. For 1000 steps at 180 cm that is
        // 820 m. At 4.7 km/h (about 1.306 m/s) it takes about 628 s, capped at maxTime.
        val time = stepsToMeters(steps, height)
            .div(speed.div(3.6f)).roundToLong()

        return if (time >= maxTime) maxTime else time
    }

    @Deprecated(
        message = "It was hot fix. And solution is bad.",
        replaceWith = ReplaceWith(
            "ComputeUtils.computeTimeBySteps(steps: Int, height: Float, maxTime: Long, speed: Float): Float",
            "tech.torravel.fitapps_pedometer.utils.ComputeUtils"
        )
    )
    fun computeTimeSecBySteps(steps: Int, maxTime: Long): Long {
        // This assumes 1.3 s per step, truncated. For example, 100 steps gives 130 s.
        val seconds = (steps * STEPS_TO_SEC_MULTIPLIER).toLong()
        return if (seconds > maxTime) maxTime else seconds
    }
}
