/*
 * Adds weight handling to the picker controller base: unit titles from the units provider, a
 * display string for the current weight with kg or lbs chosen by the user's units, and picker data
 * that splits the current weight into a whole part and a fraction part. Subclasses supply
 * getCurrentValueOrDefault and getMinMaxValues, and both formatting and picker construction read
 * them.
 */
package tech.torravel.fitapps_userfields.controllers.value_picker.implementation.base

import android.content.Context
import tech.torravel.fitapps_core.extention.fractionPart
import tech.torravel.fitapps_userfields.model.UnitTitles
import tech.torravel.fitapps_userfields.model.Units
import tech.torravel.fitapps_userfields.model.ValuePickerData
import tech.torravel.fitapps_userfields.providers.UnitsProvider
import tech.torravel.fitapps_userfields.view_model.UserFieldsViewModel

/**
 * A base class for managing weight-related logic in the value picker.
 *
 * This abstract class extends the [BaseUserFieldValuePickerController]
 * to handle weight-specific implementations.
 */
internal abstract class BaseWeightUserFieldValuePickerController(
  context: Context,
  userViewModel: UserFieldsViewModel<*>,
  private val unitsProvider: UnitsProvider,
) : BaseUserFieldValuePickerController<UserFieldsViewModel<*>>(context, userViewModel) {

  /**
   * Built once at construction; the formatting below takes kg and lbs from the provider rather
   * than these titles.
   */
  override val unitTitles: UnitTitles = UnitTitles(
    imperial = unitsProvider.weightImperialUnits,
    metric = unitsProvider.weightMetricsUnits,
  )

  /**
   * Current value.
   */
  abstract override fun getCurrentValueOrDefault(): Double

  override fun formatValue(): CharSequence {
    // The Double is turned into text with toString, so 72.0 shows as "72.0".
    return formatValue(
      value = getCurrentValueOrDefault().toString(),
      unit = when (user.units) {
        Units.METRIC -> unitsProvider.kg
        Units.IMPERIAL -> unitsProvider.lbs
      }
    )
  }

  override fun createValuePickerData(): ValuePickerData {
    val (minValue, maxValue) = getMinMaxValues()
    val currentWeight: Double = getCurrentValueOrDefault()

    // Math.floor rounds down, so 72.5 gives 72.
    val wholeCurrentWeight = Math.floor(currentWeight).toInt()
    val fractionCurrentWeight = currentWeight.fractionPart(1)

    // The fraction range is fixed at 0 to 9, matching mergeNumber in the base class, which adds
    // decimal / 10.0 back, so 72 and 5 give 72.5.
    return ValuePickerData(
      wholeMinValue = minValue,
      wholeMaxValue = maxValue,
      currentValue = wholeCurrentWeight,
      fractionMinValue = 0,
      fractionMaxValue = 9,
      fractionCurrentValue = fractionCurrentWeight,
    )
  }
}
