/*
 * Holds the whole-number range, step and selection, plus a fraction range and selection, for a
 * two-part picker.
 */
package tech.torravel.fitapps_userfields.model

data class ValuePickerData(
  val wholeMinValue: Int = 0,
  val wholeMaxValue: Int = 0,
  val wholeIterationStep: Int = 1,
  val currentValue: Int,
  val fractionMinValue: Int = 0,
  val fractionMaxValue: Int = 0,
  val fractionCurrentValue: Int = 0,
)
