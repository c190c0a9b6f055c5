/*
 * Millisecond duration, the finest unit, which the other units use as the common base for mixed
 * arithmetic and comparison. Conversions to coarser units divide as Double and then floor, so
 * partial units are dropped and negative values round down.
 */
package tech.torravel.fitapps_core.data.units.time

import java.io.Serializable
import kotlin.math.floor

@JvmInline
value class Millis(val value: Long) : Time, Comparable<Any>, Serializable {

    /**
     * Example: Millis(-1500).seconds() floors -1.5 to Seconds(-2), not Seconds(-1).
     */
    override fun seconds() =
        Seconds(floor(value.toDouble() / 1000).toLong())

    override fun minutes() =
        Minutes(
            floor(
                value.toDouble() / 1000 / 60
            ).toLong()
        )

    override fun hours() =
        Hours(
            floor(
                value.toDouble() / 1000 / 60 / 60
            ).toLong()
        )

    override fun millis() = this

    operator fun minus(other: Millis) = Millis(value - other.value)

    operator fun minus(other: Long) = Millis(value - other)

    operator fun minus(other: Int) = Millis(value - other)

    /**
     * Any Time operand is converted to millis first, so the sum stays exact whatever unit the
     * other value uses.
     */
    operator fun plus(other: Time) = Millis(value + other.millis().value)

    operator fun plus(other: Long) = Millis(value + other)

    operator fun plus(other: Int) = Millis(value + other)

    operator fun div(other: Int) = Millis(value / other)

    operator fun div(other: Float) = Millis(floor(value / other).toLong())

    operator fun times(other: Int) = Millis(value * other)

    operator fun times(other: Float) = Millis(floor(value * other).toLong())

    /**
     * A Time argument is compared in millis and a Number is read as a millisecond count. Any other
     * type counts as smaller, so the result is -1.
     */
    override fun compareTo(other: Any): Int {
        return when (other) {
            is Time -> this.value.compareTo(other.millis().value)
            is Number -> this.value.compareTo(other.toLong())
            else -> -1
        }
    }
}
