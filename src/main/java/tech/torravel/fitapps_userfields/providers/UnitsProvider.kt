/*
 * Supplies unit label strings; the metric and imperial weight and height labels default to the kg,
 * cm, lbs and inch values an implementer supplies.
 */
package tech.torravel.fitapps_userfields.providers

interface UnitsProvider {

    val weightMetricsUnits: String
        get() = kg

    val heightMetricsUnits: String
        get() = cm

    val weightImperialUnits: String
        get() = lbs

    val heightImperialUnits: String
        get() = inch


    val kg: String
    val cm: String
    val lbs: String
    val inch: String
    val foot: String
}
