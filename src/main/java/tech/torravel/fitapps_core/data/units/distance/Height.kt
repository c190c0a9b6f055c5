/*
 * Contract for lengths that convert to centimeters, meters, inches and feet.
 */
package tech.torravel.fitapps_core.data.units.distance

interface Height {

    fun centimeters(): Centimeter
    fun meters(): Meter
    fun inches(): Inch
    fun foots(): Foot
}
