/*
 * Wraps a Double count of feet and implements both Distance and Height, so it converts to every
 * unit of either interface. Each conversion except foots() goes through ConvertUtils. Arithmetic
 * keeps results in feet: Distance or Height operands are converted with foots(), and plain numbers
 * are taken as feet. Comparison accepts numbers, Distances and Heights, so a Foot can be ordered
 * against lengths in other units.
 */
package tech.torravel.fitapps_core.data.units.distance

import java.io.Serializable

import tech.torravel.fitapps_core.utils.ConvertUtils

@JvmInline
value class Foot constructor(val value: Double) : Distance, Height, Comparable<Any>, Serializable {

    constructor(value: Number) : this(value.toDouble())

    override fun centimeters() = Centimeter(ConvertUtils.footToCm(value))
    override fun inches() = Inch(ConvertUtils.footToInch(value))
    override fun meters() = Meter(ConvertUtils.footToMeter(value))
    override fun kilometers() = Kilometer(ConvertUtils.footToKm(value))
    override fun miles() = Mile(ConvertUtils.footToMiles(value))
    override fun foots() = this

    /**
     * Example: Foot(10) - Centimeter(30.48) converts the centimeters with foots() to Foot(1.0),
     * which leaves Foot(9.0).
     */
    operator fun minus(other: Distance) = Foot(value - other.foots().value)
    operator fun minus(other: Height) = Foot(value - other.foots().value)
    operator fun minus(other: Double) = Foot(value - other)
    operator fun minus(other: Float) = Foot(value - other)
    operator fun minus(other: Int) = Foot(value - other)

    operator fun plus(other: Distance) = Foot(value + other.foots().value)
    operator fun plus(other: Height) = Foot(value + other.foots().value)
    operator fun plus(other: Double) = Foot(value + other)
    operator fun plus(other: Float) = Foot(value + other)
    operator fun plus(other: Int) = Foot(value + other)

    operator fun div(other: Int) = Foot(value / other)
    operator fun div(other: Float) = Foot(value / other)
    operator fun div(other: Double) = Foot(value / other)

    operator fun times(other: Int) = Foot(value * other)
    operator fun times(other: Float) = Foot(value * other)
    operator fun times(other: Double) = Foot(value * other)

    /**
     * A Foot or other value that is both a Distance and a Height matches the Distance branch
     * first; both branches call foots(), so the result is the same.
     */
    override fun compareTo(other: Any) = when (other) {
        is Number -> value.compareTo(other.toDouble())
        is Distance -> value.compareTo(other.foots().value)
        is Height -> value.compareTo(other.foots().value)
        else -> -1
    }
}
