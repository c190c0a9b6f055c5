/*
 * Wraps a Double count of miles as an inline value class that converts to the other Distance units
 * through ConvertUtils and does arithmetic whose result stays in miles. It compares with numbers
 * or any Distance. Other distances are brought to miles through miles() before adding, subtracting
 * or comparing.
 */
package tech.torravel.fitapps_core.data.units.distance

import java.io.Serializable
import tech.torravel.fitapps_core.utils.ConvertUtils

@JvmInline
value class Mile(val value: Double) : Distance, Comparable<Any>, Serializable {

    /**
     * Accepts any Number, so Mile(3) and Mile(3L) both store 3.0.
     */
    constructor(value: Number) : this(value.toDouble())

    /**
     * Meters are reached through kilometers rather than directly.
     */
    override fun meters() = Meter(ConvertUtils.kmToM(ConvertUtils.milesToKm(value)))
    override fun kilometers() = Kilometer(ConvertUtils.milesToKm(value))
    override fun miles() = this
    override fun foots() = Foot(ConvertUtils.milesToFoot(value))

    operator fun minus(other: Distance) = Mile(value - other.miles().value)
    operator fun minus(other: Double) = Mile(value - other)
    operator fun minus(other: Float) = Mile(value - other)
    operator fun minus(other: Int) = Mile(value - other)
    operator fun plus(other: Distance) = Mile(value + other.miles().value)
    operator fun plus(other: Double) = Mile(value + other)
    operator fun plus(other: Float) = Mile(value + other)
    operator fun plus(other: Int) = Mile(value + other)
    operator fun div(other: Int) = Mile(value / other)
    operator fun div(other: Float) = Mile(value / other)
    operator fun div(other: Double) = Mile(value / other)
    operator fun times(other: Int) = Mile(value * other)
    operator fun times(other: Float) = Mile(value * other)
    operator fun times(other: Double) = Mile(value * other)

    override operator fun compareTo(other: Any): Int {
        return when (other) {
            is Number -> {
                // A bare number counts as miles, so Mile(2) compared with 2 gives 0.
                value.compareTo(other.toDouble())
            }
            is Distance -> {
                value.compareTo(other.miles().value)
            }
            // Unsupported types always compare as greater
            else -> -1
        }
    }
}
