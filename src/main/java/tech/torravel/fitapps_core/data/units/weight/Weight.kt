/*
 * Sealed weight type whose implementations convert themselves to both kilograms and pounds on
 * request.
 */
package tech.torravel.fitapps_core.data.units.weight

sealed interface Weight {
    fun kilograms(): Kilograms

    fun pounds(): Pounds
}
