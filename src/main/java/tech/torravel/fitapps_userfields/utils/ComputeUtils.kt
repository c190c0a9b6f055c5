/*
 * Computes body mass index from height in centimetres and weight.
 */
package tech.torravel.fitapps_userfields.utils

import kotlin.math.pow

object ComputeUtils {

    /**
     * Height is divided by 100 before squaring; for example, 180 and 81 give 81 / 1.8² = 25.0.
     */
    fun getBMI(height: Double, weight: Double): Double =
            weight / ((height / 100).pow(2))
}
