/*
 * Gives width over height for an arc on a 100-unit circle, whose height reaches the lower
 * endpoint's y (sin·50+50). For example, start 135° with sweep 270° gives 100/85.36 ≈ 1.17; full
 * circles give 1.
 */
package tech.torravel.fitapps_compose_foundation

import kotlin.math.max
import kotlin.math.sin

object ArcUtils {

    private fun getYPointOnCircle(degree: Float): Double {
        val radius = 50
        val sinValue = sin(Math.toRadians(degree.toDouble()))
        return sinValue * radius + radius
    }

    fun arcAspectRatio(sweepAngle: Float, startAngle: Float): Float {
        return if (sweepAngle < 360f) {
            100 / (max(
                getYPointOnCircle(startAngle),
                getYPointOnCircle(startAngle + sweepAngle)
            ).toFloat())
        } else 1f
    }

}
