/*
 * Whole-second duration that converts exactly to millis and floors when converting to minutes and
 * hours. Hours, Minutes and Seconds operands convert to seconds without loss. Only a Millis
 * operand goes through millis, and the sub-second remainder is lost when the result is floored
 * back. Comparison against a Time converts both sides to Millis and uses Millis.compareTo.
 */
package tech.torravel.fitapps_core.data.units.time

import java.io.Serializable
import kotlin.math.floor

@JvmInline
value class Seconds(val value: Long): Time, Comparable<Any>, Serializable {

    override fun millis() = Millis(value * 1000)

    override fun minutes() = Minutes(floor(value.toFloat() / 60).toLong())

    /**
     * Example: Seconds(7199).hours() floors about 1.9997 down to Hours(1).
     */
    override fun hours() = Hours(floor(value.toFloat() / 60 / 60).toLong())

    override fun seconds() = this

    // Millis are subtracted in millis, then converted back to seconds
    operator fun minus(other: Time): Seconds {
        return when (other) {
            is Hours, is Minutes, is Seconds -> Seconds(value - other.seconds().value)
            is Millis -> (millis() - other.millis()).seconds()
        }
    }

    operator fun minus(other: Long) = Seconds(value - other)

    operator fun minus(other: Int) = Seconds(value - other)

    // Millis are added in millis, then converted back to seconds
    operator fun plus(other: Time): Seconds {
        return when (other) {
            is Hours, is Minutes, is Seconds -> Seconds(value + other.seconds().value)
            is Millis -> (millis() + other.millis()).seconds()
        }
    }

    operator fun plus(other: Long) = Seconds(value + other)

    operator fun plus(other: Int) = Seconds(value + other)

    operator fun div(other: Int) = Seconds(value / other)

    operator fun div(other: Float) = Seconds(floor(value / other).toLong())

    operator fun times(other: Int) = Seconds(value * other)

    operator fun times(other: Float) = Seconds(floor(value * other).toLong())

    override fun compareTo(other: Any): Int {
        return when(other) {
            is Time -> {
                val currentInMillis = millis()
                val otherInMillis = other.millis()
                currentInMillis.compareTo(otherInMillis)
            }
            is Number -> {
                // A Number is read as a count of seconds.
                this.value.compareTo(other.toLong())
            }
            else -> -1
        }
    }
}
