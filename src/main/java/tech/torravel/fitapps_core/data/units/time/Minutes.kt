/*
 * Whole-minute duration that converts exactly to seconds and millis and floors when converting to
 * hours. Mixed arithmetic with Hours is exact because hours convert to minutes without loss.
 * Seconds and Millis operands are combined in their finer unit and then floored back to minutes.
 * Comparisons against any Time are done in millis.
 */
package tech.torravel.fitapps_core.data.units.time

import java.io.Serializable
import kotlin.math.floor

@JvmInline
value class Minutes(val value: Long) : Time, Comparable<Any>, Serializable {

    override fun seconds() = Seconds(value * 60)

    override fun millis() = Millis(value * 60 * 1000)

    /**
     * Float division followed by floor, so Minutes(90).hours() is Hours(1) and
     * Minutes(-30).hours() is Hours(-1).
     */
    override fun hours() = Hours(floor(value.toFloat() / 60).toLong())

    override fun minutes() = this

    // Finer units are subtracted in their own unit, then converted back to minutes
    operator fun minus(other: Time): Minutes {
        return when (other) {
            is Hours, is Minutes -> Minutes(value - other.minutes().value)
            is Seconds -> (seconds() - other.seconds()).minutes()
            is Millis -> (millis() - other.millis()).minutes()
        }
    }

    operator fun minus(other: Long) = Minutes(value - other)

    operator fun minus(other: Int) = Minutes(value - other)

    // Finer units are added in their own unit, then converted back to minutes
    operator fun plus(other: Time): Minutes {
        return when (other) {
            is Hours, is Minutes -> Minutes(value + other.minutes().value)
            is Seconds -> (seconds() + other.seconds()).minutes()
            is Millis -> (millis() + other.millis()).minutes()
        }
    }

    operator fun plus(other: Long) = Minutes(value + other)

    operator fun plus(other: Int) = Minutes(value + other)

    operator fun div(other: Int) = Minutes(value / other)

    operator fun div(other: Float) = Minutes(floor(value / other).toLong())

    operator fun times(other: Int) = Minutes(value * other)

    operator fun times(other: Float) = Minutes(floor(value * other).toLong())

    override fun compareTo(other: Any): Int {
        return when(other) {
            is Time -> millis().value.compareTo(other.millis().value)
            is Number -> this.value.compareTo(other.toLong())
            else -> -1
        }
    }
}
