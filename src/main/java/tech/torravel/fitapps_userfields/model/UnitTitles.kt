/*
 * Holds the imperial and metric titles for one measured quantity.
 */
package tech.torravel.fitapps_userfields.model

data class UnitTitles(
  @get:JvmName("getImperial")
  val imperial: String,

  @get:JvmName("getMetric")
  val metric: String,
)
