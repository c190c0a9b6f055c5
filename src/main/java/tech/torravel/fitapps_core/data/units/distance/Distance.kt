/*
 * Contract for lengths that convert to kilometers, meters, miles and feet.
 */
package tech.torravel.fitapps_core.data.units.distance

interface Distance {

    fun kilometers(): Kilometer
    fun meters(): Meter
    fun miles(): Mile
    fun foots(): Foot
}
