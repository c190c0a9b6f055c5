/*
 * Whole-hour duration wrapping a Long. It converts to finer units by exact multiplication, and its
 * arithmetic always returns hours. Operations with another Time are done in the finer unit and
 * come back through that unit's flooring hours(), so any remainder below an hour is dropped.
 */
package tech.torravel.fitapps_core.data.units.time

import java.io.Serializable
import kotlin.math.floor

@JvmInline
value class Hours(val value: Long) : Time, Serializable {

    override fun minutes() = Minutes(value * 60)

    override fun seconds() = Seconds(value * 60 * 60)

    override fun millis() = Millis(value * 60 * 60 * 1000)

    override fun hours() = this

    // Mixed units are subtracted in the finer unit, then converted back to hours
    operator fun minus(other: Time): Hours {
        // Example: Hours(2) - Minutes(30) becomes Minutes(90), and its hours() floors 1.5 down to
        // Hours(1).
        return when (other) {
            is Hours -> Hours(value - other.value)
            is Minutes -> (minutes() - other.minutes()).hours()
            is Seconds -> (seconds() - other.seconds()).hours()
            is Millis -> (millis() - other.millis()).hours()
        }
    }

    operator fun minus(other: Long) = Hours(value - other)

    operator fun minus(other: Int) = Hours(value - other)

    // Mixed units are added in the finer unit, then converted back to hours
    operator fun plus(other: Time): Hours {
        return when (other) {
            is Hours -> Hours(value + other.value)
            is Minutes -> (minutes() + other.minutes()).hours()
            is Seconds -> (seconds() + other.seconds()).hours()
            is Millis -> (millis() + other.millis()).hours()
        }
    }

    operator fun plus(other: Long) = Hours(value + other)

    operator fun plus(other: Int) = Hours(value + other)

    operator fun div(other: Int) = Hours(value / other)

    /**
     * Float division floors, so Hours(-3) / 2f gives Hours(-2), while the Int overload truncates
     * Hours(-3) / 2 to Hours(-1).
     */
    operator fun div(other: Float) = Hours(floor(value / other).toLong())

    operator fun times(other: Int) = Hours(value * other)

    operator fun times(other: Float) = Hours(floor(value * other).toLong())

    /**
     * Compares only the raw hour count with a plain Long, because Hours does not implement
     * Comparable for other Time values.
     */
    operator fun compareTo(other: Long) = this.value.compareTo(other)
}
