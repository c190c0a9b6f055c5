/*
 * Wraps a Double count of centimeters as a Height and converts it to inches, meters and feet with
 * fixed factors. Arithmetic always returns a Centimeter. Height operands are converted with
 * centimeters() first, while plain numbers are taken as centimeters already. Comparison accepts
 * numbers and any Height.
 */
package tech.torravel.fitapps_core.data.units.distance

import java.io.Serializable

@JvmInline
value class Centimeter constructor(val value: Double) : Height, Comparable<Any>, Serializable {

    constructor(value: Number) : this(value.toDouble())

    override fun centimeters() = this

    // 1 cm = 0.393701 in
    override fun inches() = Inch(value * 0.393701f)
    override fun meters() = Meter(value / 100)

    // 1 ft = 30.48 cm
    override fun foots() = Foot(value / 30.48)

    /**
     * Example: Centimeter(100) - Centimeter(30) gives Centimeter(70.0), while Centimeter(100) - 30
     * treats the 30 as centimeters and gives the same result.
     */
    operator fun minus(other: Height) = Centimeter(value - other.centimeters().value)
    operator fun minus(other: Double) = Centimeter(value - other)
    operator fun minus(other: Float) = Centimeter(value - other)
    operator fun minus(other: Int) = Centimeter(value - other)

    operator fun plus(other: Height) = Centimeter(value + other.centimeters().value)
    operator fun plus(other: Double) = Centimeter(value + other)
    operator fun plus(other: Float) = Centimeter(value + other)
    operator fun plus(other: Int) = Centimeter(value + other)

    /**
     * This is floating-point division, so dividing by zero gives Infinity or NaN and does not
     * throw.
     */
    operator fun div(other: Int) = Centimeter(value / other)
    operator fun div(other: Float) = Centimeter(value / other)
    operator fun div(other: Double) = Centimeter(value / other)

    operator fun times(other: Int) = Centimeter(value * other)
    operator fun times(other: Float) = Centimeter(value * other)
    operator fun times(other: Double) = Centimeter(value * other)

    /**
     * Numbers compare by raw value and Heights by their centimeter value; any other type makes
     * this always rank lower (-1).
     */
    override fun compareTo(other: Any) = when (other) {
        is Number -> value.compareTo(other.toDouble())
        is Height -> value.compareTo(other.centimeters().value)
        else -> -1
    }
}
