/*
 * Sealed, so a when over the four units needs no else branch.
 */
package tech.torravel.fitapps_core.data.units.time

sealed interface Time {
    fun seconds(): Seconds
    fun millis(): Millis
    fun minutes(): Minutes
    fun hours(): Hours
}
