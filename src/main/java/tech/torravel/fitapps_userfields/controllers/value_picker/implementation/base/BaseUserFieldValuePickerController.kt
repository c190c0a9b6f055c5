package tech.torravel.fitapps_userfields.controllers.value_picker.implementation.base

import android.content.Context
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import tech.torravel.fitapps_userfields.controllers.value_picker.UserFieldValuePickerController
import tech.torravel.fitapps_userfields.model.Units
import tech.torravel.fitapps_userfields.model.UserFields
import tech.torravel.fitapps_userfields.utils.FormatUtils
import tech.torravel.fitapps_userfields.view_model.UserFieldsViewModel

/**
 * A base class for implementing a [UserFieldValuePickerController].
 *
 * This abstract class provides a basic foundation for managing the value picker
 * logic for user fields.
 */
internal abstract class BaseUserFieldValuePickerController<VM : UserFieldsViewModel<*>>(
  protected val context: Context,
  protected val userViewModel: VM,
) : UserFieldValuePickerController {

  /**
   * The current user fields from the [userViewModel].
   */
  protected val user: UserFields
    get() = userViewModel.user

  /**
   * Each userFlow emission only triggers a re-format. formatValue() reads the current user from
   * the view model, not the emitted value. The work runs on Dispatchers.Default, and each read of
   * this getter builds a new flow.
   */
  override val formattedValueFlow: Flow<CharSequence>
    get() = userViewModel.userFlow.map { formatValue() }.flowOn(Dispatchers.Default)

  /**
   * This is read on every format call, so a change takes effect from the next emission onward.
   */
  override var unitsTextSize: Int? = null

  /**
   * Current value.
   */
  abstract fun getCurrentValueOrDefault(): Number?

  /**
   * Pair of (minValue, maxValue).
   */
  abstract fun getMinMaxValues(): Pair<Int, Int>

  /**
   * Returns the formatted value as a [CharSequence] for display.
   */
  abstract fun formatValue(): CharSequence

  /**
   * Formats a value with the provided unit title.
   *
   * @param value The value to be formatted.
   * @param unit The unit title, or null.
   * @return A [CharSequence] representing the formatted value with the unit title.
   */
  protected fun formatValue(value: String, unit: String?): CharSequence {
    return FormatUtils.formatValue(value, unit, unitsTextSize)
  }

  /**
   * Retrieves the appropriate unit title based on the user's selected units.
   *
   * @return The unit title as a [String], or null if there are no unit titles.
   */
  @Deprecated(
    message = "Deprecated because unitTitles is only contains titles of units switcher, " +
      "and doesn't recommended to use for formatting values",
    replaceWith = ReplaceWith("unitsProvider.kg", "tech.torravel.fitapps_userfields.providers.UnitsProvider"),
    level = DeprecationLevel.ERROR
  )
  /**
   * Deprecated at ERROR level, so any reference from a subclass fails to compile. It is null
   * whenever unitTitles is null.
   */
  protected val unitTitle: String?
    get() = unitTitles?.let { units ->
      when (user.units) {
        Units.METRIC -> units.metric
        Units.IMPERIAL -> units.imperial
      }
    }

  /**
   * decimal counts tenths and is not clamped: (72, 5) gives 72.5 and (72, 15) gives 73.5.
   */
  protected fun mergeNumber(value: Int, decimal: Int): Double {
    return value + (decimal / 10.0)
  }
}
