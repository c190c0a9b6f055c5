/*
 * Wraps a Double count of meters as an inline value class that serves both as a Distance and as a
 * Height, converting to the units of either through ConvertUtils. Arithmetic always yields a
 * Meter. Distance and Height operands are brought to meters first, while bare numbers are taken as
 * meters. Comparison accepts numbers, distances and heights.
 */
package tech.torravel.fitapps_core.data.units.distance

import java.io.Serializable
import tech.torravel.fitapps_core.utils.ConvertUtils

@JvmInline
value class Meter(val value: Double) : Distance, Height, Comparable<Any>, Serializable {

    /**
     * Accepts any Number, so Meter(3) and Meter(3L) both store 3.0.
     */
    constructor(value: Number) : this(value.toDouble())

    override fun meters() = this
    override fun kilometers() = Kilometer(ConvertUtils.mToKm(value))
    override fun miles() = Mile(ConvertUtils.meterToMiles(value))
    override fun foots() = Foot(ConvertUtils.meterToFoot(value))
    override fun centimeters() = Centimeter(ConvertUtils.meterToCm(value))
    override fun inches() = Inch(ConvertUtils.meterToInch(value))

    operator fun minus(other: Distance) = Meter(value - other.meters().value)
    operator fun minus(other: Height) = Meter(value - other.meters().value)
    operator fun minus(other: Double) = Meter(value - other)
    operator fun minus(other: Float) = Meter(value - other)
    operator fun minus(other: Int) = Meter(value - other)
    operator fun plus(other: Distance) = Meter(value + other.meters().value)
    operator fun plus(other: Height) = Meter(value + other.meters().value)
    operator fun plus(other: Double) = Meter(value + other)
    operator fun plus(other: Float) = Meter(value + other)
    operator fun plus(other: Int) = Meter(value + other)
    /**
     * Dividing by zero does not throw because value is a Double: Meter(5) / 0 gives Infinity and
     * Meter(0) / 0 gives NaN.
     */
    operator fun div(other: Int) = Meter(value / other)
    operator fun div(other: Float) = Meter(value / other)
    operator fun div(other: Double) = Meter(value / other)
    operator fun times(other: Int) = Meter(value * other)
    operator fun times(other: Float) = Meter(value * other)
    operator fun times(other: Double) = Meter(value * other)

    override operator fun compareTo(other: Any): Int {
        return when (other) {
            is Number -> {
                // A bare number counts as meters, so Meter(2) compared with 2 gives 0.
                value.compareTo(other.toDouble())
            }
            is Distance -> {
                // Distance is tested before Height, so an argument that is both, such as another
                // Meter, takes this branch. The result is the same because both branches use
                // meters().
                value.compareTo(other.meters().value)
            }
            is Height -> {
                value.compareTo(other.meters().value)
            }
            // Unsupported types always compare as greater
            else -> -1
        }
    }
}
