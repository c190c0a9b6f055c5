/*
 * Wraps a Double count of kilometers as an inline value class that converts to the other Distance
 * units through ConvertUtils and does arithmetic whose result is always a Kilometer. It compares
 * against numbers or any Distance. Distance operands are first turned into kilometers through
 * kilometers(), so a mixed-unit sum keeps the left operand's unit.
 */
package tech.torravel.fitapps_core.data.units.distance

import java.io.Serializable
import tech.torravel.fitapps_core.utils.ConvertUtils

@JvmInline
value class Kilometer(val value: Double) : Distance, Comparable<Any>, Serializable {

    constructor(value: Number) : this(value.toDouble())

    override fun meters() = Meter(ConvertUtils.kmToM(value))
    override fun kilometers() = this
    override fun miles() = Mile(ConvertUtils.mkToMiles(value))
    /**
     * Feet are derived in two steps: kilometers to meters, then meters to feet.
     */
    override fun foots() = Foot(ConvertUtils.meterToFoot(ConvertUtils.kmToM(value)))

    operator fun minus(other: Distance) = Kilometer(value - other.kilometers().value)
    /**
     * Bare numbers are taken as kilometers, and Float operands widen to Double, so Kilometer(1.0)
     * + 0.1f gives about 1.10000000149.
     */
    operator fun minus(other: Double) = Kilometer(value - other)
    operator fun minus(other: Float) = Kilometer(value - other)
    operator fun minus(other: Int) = Kilometer(value - other)
    operator fun plus(other: Distance) = Kilometer(value + other.kilometers().value)
    operator fun plus(other: Double) = Kilometer(value + other)
    operator fun plus(other: Float) = Kilometer(value + other)
    operator fun plus(other: Int) = Kilometer(value + other)
    operator fun div(other: Int) = Kilometer(value / other)
    operator fun div(other: Float) = Kilometer(value / other)
    operator fun div(other: Double) = Kilometer(value / other)
    operator fun times(other: Int) = Kilometer(value * other)
    operator fun times(other: Float) = Kilometer(value * other)
    operator fun times(other: Double) = Kilometer(value * other)

    override operator fun compareTo(other: Any): Int {
        return when (other) {
            is Number -> {
                // Numbers are compared as raw kilometers, so Kilometer(1).compareTo(1000) compares
                // 1.0 with 1000.0 and is negative.
                value.compareTo(other.toDouble())
            }
            is Distance -> {
                value.compareTo(other.kilometers().value)
            }
            // Unsupported types always compare as greater
            else -> -1
        }
    }
}
