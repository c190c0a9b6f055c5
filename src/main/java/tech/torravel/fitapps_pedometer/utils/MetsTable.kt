/*
 * Estimates energy burned from speed, time and weight using MET values. Speed is converted to
 * miles per hour and picks one of two banded tables at MIN_RUNNING_SPEED. The chosen MET value is
 * then multiplied by 0.0175, the weight and the time divided by 60.
 */
package tech.torravel.fitapps_pedometer.utils

object MetsTable {

    const val MIN_RUNNING_SPEED = 5f

    fun calculateBurnedEnergy(speed: Double, time: Long, weight: Double): Double {
        // 1.609344 is the number of kilometres in a mile, so 6.0 gives about 3.728.
        val speedMilesPerHour = speed / 1.609344
        val mets = if (speedMilesPerHour < MIN_RUNNING_SPEED) {
            getWalkingValue(speedMilesPerHour)
        } else {
            getRunningValue(speedMilesPerHour)
        }
        // Example: 3.728 mph falls in the 5 MET walking band, so weight 70 and time 600 give
        // 0.0175 * 5 * 70 * 10 = 61.25.
        return 0.0175f * mets * weight * (time / 60f)
    }

    /**
     * The bands are checked in order, and each lower bound matches the previous upper bound. A
     * negative speed or NaN matches no band and gives 0.
     */
    private fun getWalkingValue(speedMilesPerHour: Double) = when {
        speedMilesPerHour >= 0.0 && speedMilesPerHour < 1.8f -> 2f
        speedMilesPerHour >= 1.8 && speedMilesPerHour < 2.0 -> 2.8f
        speedMilesPerHour >= 2.0 && speedMilesPerHour < 2.17f -> 2.9f
        speedMilesPerHour >= 2.17 && speedMilesPerHour < 2.5 -> 3.0f
        speedMilesPerHour >= 2.5 && speedMilesPerHour < 3.0 -> 3.5f
        speedMilesPerHour >= 3.0 && speedMilesPerHour < 3.1f -> 4f
        speedMilesPerHour >= 3.1 && speedMilesPerHour < 3.5 -> 4.3f
        speedMilesPerHour >= 3.5 && speedMilesPerHour < 3.72f -> 4.8f
        speedMilesPerHour >= 3.72 && speedMilesPerHour < 4.0 -> 5f
        speedMilesPerHour >= 4.0 && speedMilesPerHour < 4.22f -> 6f
        speedMilesPerHour >= 4.22 && speedMilesPerHour < 4.5 -> 7f
        speedMilesPerHour >= 4.5 && speedMilesPerHour < 5.0 -> 8.3f
        speedMilesPerHour >= 5.0 -> {
            8.5f
        }
        else -> 0f
    }

    /**
     * This is only called at 5 mph or more. From there the MET value rises with each band up to 25
     * at 14 mph and above, and NaN gives 0.
     */
    private fun getRunningValue(speedMilesPerHour: Double) = when {
        speedMilesPerHour >= 0.0 && speedMilesPerHour < 4.0 -> {
            6f
        }
        speedMilesPerHour >= 4.0 && speedMilesPerHour < 5.0 -> {
            8.3f
        }
        speedMilesPerHour >= 5.0 && speedMilesPerHour < 5.2f -> {
            9f
        }
        speedMilesPerHour >= 5.2 && speedMilesPerHour < 6.0 -> {
            9.8f
        }
        speedMilesPerHour >= 6.0 && speedMilesPerHour < 6.7f -> {
            10.5f
        }
        speedMilesPerHour >= 6.7 && speedMilesPerHour < 7.5 -> {
            11.5f
        }
        speedMilesPerHour >= 7.5 && speedMilesPerHour < 8.0 -> {
            11.8f
        }
        speedMilesPerHour >= 8.0 && speedMilesPerHour < 8.6f -> {
            12.3f
        }
        speedMilesPerHour >= 8.6 && speedMilesPerHour < 9.0 -> {
            12.8f
        }
        speedMilesPerHour >= 9.0 && speedMilesPerHour < 10.0 -> {
            14.5f
        }
        speedMilesPerHour >= 10.0 && speedMilesPerHour < 11.0 -> {
            16f
        }
        speedMilesPerHour >= 11.0 && speedMilesPerHour < 12.0 -> {
            19f
        }
        speedMilesPerHour >= 12.0 && speedMilesPerHour < 13.0 -> {
            19.8f
        }
        speedMilesPerHour >= 13.0 && speedMilesPerHour < 14.0 -> {
            23f
        }
        speedMilesPerHour >= 14.0 -> {
            25f
        }
        else -> 0f
    }

}
