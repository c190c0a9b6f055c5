/*
 * Holds a weight in kilograms as an inline Double wrapper that implements the sealed Weight
 * interface, with pounds() converting through ConvertUtils. Operators that take another Weight
 * call its kilograms() first, so mixed units are added or subtracted in kilograms, while plain
 * numbers are taken as kilograms already. Every operator returns a new Kilograms and leaves the
 * receiver unchanged.
 */
package tech.torravel.fitapps_core.data.units.weight

import java.io.Serializable

import tech.torravel.fitapps_core.utils.ConvertUtils

@JvmInline
value class Kilograms(val value: Double) : Weight, Comparable<Any>, Serializable {
    override fun kilograms() = this

    override fun pounds() = Pounds(ConvertUtils.kgToLbs(value))

    operator fun plus(other: Weight) = Kilograms(this.value + other.kilograms().value)

    operator fun plus(other: Double) = Kilograms(this.value + other)

    operator fun plus(other: Float) = Kilograms(this.value + other)

    operator fun plus(other: Int) = Kilograms(this.value + other)

    operator fun minus(other: Weight) = Kilograms(this.value - other.kilograms().value)

    operator fun minus(other: Double) = Kilograms(this.value - other)

    operator fun minus(other: Float) = Kilograms(this.value - other)

    operator fun minus(other: Int) = Kilograms(this.value - other)

    operator fun times(other: Double) = Kilograms(this.value * other)

    operator fun times(other: Float) = Kilograms(this.value * other)

    operator fun times(other: Int) = Kilograms(this.value * other)

    /**
     * Dividing by zero follows Double rules and gives Infinity or NaN instead of throwing; the
     * Float and Int overloads widen the divisor to Double first.
     */
    operator fun div(other: Double) = Kilograms(this.value / other)

    operator fun div(other: Float) = Kilograms(this.value / other)

    operator fun div(other: Int) = Kilograms(this.value / other)

    /**
     * Numbers are compared as Double, so 70.5 compared with 70.9 returns less. Any other
     * type always returns -1.
     */
    override fun compareTo(other: Any): Int {
        return when (other) {
            is Number -> this.value.compareTo(other.toDouble())
            is Weight -> this.value.compareTo(other.kilograms().value)
            else -> -1
        }
    }
}
