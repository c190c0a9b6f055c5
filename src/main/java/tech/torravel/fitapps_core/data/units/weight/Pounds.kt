/*
 * Holds a weight in pounds as an inline Double wrapper, the counterpart of Kilograms under the
 * sealed Weight interface, converting to kilograms through ConvertUtils. Operators that take a
 * Weight call its pounds() first, so a Kilograms operand is converted to pounds before the
 * arithmetic, while plain numbers are taken as pounds.
 */
package tech.torravel.fitapps_core.data.units.weight

import java.io.Serializable

import tech.torravel.fitapps_core.utils.ConvertUtils

@JvmInline
value class Pounds(val value: Double) : Weight, Comparable<Any>, Serializable {
    override fun pounds() = this

    override fun kilograms() = Kilograms(ConvertUtils.lbsToKg(value))

    operator fun plus(other: Weight) = Pounds(this.value + other.pounds().value)

    operator fun plus(other: Double) = Pounds(this.value + other)

    operator fun plus(other: Float) = Pounds(this.value + other)

    operator fun plus(other: Int) = Pounds(this.value + other)

    operator fun minus(other: Weight) = Pounds(this.value - other.pounds().value)

    operator fun minus(other: Double) = Pounds(this.value - other)

    operator fun minus(other: Float) = Pounds(this.value - other)

    operator fun minus(other: Int) = Pounds(this.value - other)

    operator fun times(other: Double) = Pounds(this.value * other)

    operator fun times(other: Float) = Pounds(this.value * other)

    operator fun times(other: Int) = Pounds(this.value * other)

    operator fun div(other: Double) = Pounds(this.value / other)

    operator fun div(other: Float) = Pounds(this.value / other)

    operator fun div(other: Int) = Pounds(this.value / other)

    /**
     * Numbers are converted to Double first, so fractional values compare exactly. Any other
     * type always returns -1.
     */
    override fun compareTo(other: Any): Int {
        // A Weight argument is converted to pounds before comparing, so the result for a Kilograms
        // argument depends on ConvertUtils.kgToLbs through Kilograms.pounds(); a plain Number is
        // read directly as pounds.
        return when (other) {
            is Number -> this.value.compareTo(other.toDouble())
            is Weight -> this.value.compareTo(other.pounds().value)
            else -> -1
        }
    }
}
