/*
 * Wraps a Double count of inches as a Height. It converts to centimeters and feet through
 * ConvertUtils and gets meters by dividing the centimeter figure by 100. Arithmetic keeps results
 * in inches: Height operands are converted with inches(), and plain numbers are taken as inches.
 * Comparison accepts numbers and any Height.
 */
package tech.torravel.fitapps_core.data.units.distance

import java.io.Serializable

import tech.torravel.fitapps_core.utils.ConvertUtils

@JvmInline
value class Inch constructor(val value: Double) : Height, Comparable<Any>, Serializable {

    constructor(value: Number) : this(value.toDouble())

    override fun centimeters() = Centimeter(ConvertUtils.inchToCm(value))
    override fun inches() = this
    override fun meters() = Meter(ConvertUtils.inchToCm(value) / 100)
    override fun foots() = Foot(ConvertUtils.inchToFoot(value))

    /**
     * Example: Inch(10) - Centimeter(2.54) converts the operand with Centimeter.inches() (2.54 ×
     * 0.393701 ≈ 1.0), which gives about Inch(9.0).
     */
    operator fun minus(other: Height) = Inch(value - other.inches().value)
    operator fun minus(other: Double) = Inch(value - other)
    operator fun minus(other: Float) = Inch(value - other)
    operator fun minus(other: Int) = Inch(value - other)

    operator fun plus(other: Height) = Inch(value + other.inches().value)
    operator fun plus(other: Double) = Inch(value + other)
    operator fun plus(other: Float) = Inch(value + other)
    operator fun plus(other: Int) = Inch(value + other)

    operator fun div(other: Int) = Inch(value / other)
    operator fun div(other: Float) = Inch(value / other)
    operator fun div(other: Double) = Inch(value / other)

    operator fun times(other: Int) = Inch(value * other)
    operator fun times(other: Float) = Inch(value * other)
    operator fun times(other: Double) = Inch(value * other)

    /**
     * Other Heights are compared in inches; any type that is neither a number nor a Height always
     * makes this rank lower (-1).
     */
    override fun compareTo(other: Any) = when (other) {
        is Number -> value.compareTo(other.toDouble())
        is Height -> value.compareTo(other.inches().value)
        else -> -1
    }
}
