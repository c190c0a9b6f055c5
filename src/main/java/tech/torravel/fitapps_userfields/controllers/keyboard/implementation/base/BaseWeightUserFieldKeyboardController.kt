/*
 * Serves as the shared base for weight fields typed on the keyboard, with each subclass supplying
 * the weight through getCurrentValue. It checks that weight against the min/max pair from
 * getMinMaxValues and formats it with a kg or lbs suffix chosen from the user's units. It also
 * switches the keyboard between decimal and whole-number input on a units change. prepareNewValue
 * trims raw typed text before it is stored.
 */
package tech.torravel.fitapps_userfields.controllers.keyboard.implementation.base

import android.content.Context
import android.text.InputType
import android.widget.EditText
import java.math.RoundingMode
import tech.torravel.fitapps_core.extention.fractionPart
import tech.torravel.fitapps_core.extention.round
import tech.torravel.fitapps_userfields.model.UnitTitles
import tech.torravel.fitapps_userfields.model.Units
import tech.torravel.fitapps_userfields.model.UserFields
import tech.torravel.fitapps_userfields.providers.UnitsProvider
import tech.torravel.fitapps_userfields.view_model.UserFieldsViewModel

internal abstract class BaseWeightUserFieldKeyboardController(
    context: Context,
    userViewModel: UserFieldsViewModel<*>,
    private val unitsProvider: UnitsProvider,
) : BaseUserFieldKeyboardController<UserFieldsViewModel<*>>(context, userViewModel) {

    override val unitTitles: UnitTitles = UnitTitles(
        imperial = unitsProvider.weightImperialUnits,
        metric = unitsProvider.weightMetricsUnits
    )

    abstract fun getCurrentValue(user: UserFields): Double?

    override fun createErrorValidationMessage(): String? {
        val (min, max) = getMinMaxValues()
        // The error message uses the same min/max pair that isValueValid checks against.
        return formatValidationError(min.toString(), max.toString())
    }

    override fun isValueValid(user: UserFields): Boolean {
        val value = getCurrentValue(user)
        val (min, max) = getMinMaxValues()
        if (value == null) return false
        // Rounding to one decimal before the range check lets a value that rounds onto a bound
        // count as in range.
        val roundedValue = value.round(1)
        return min <= roundedValue && roundedValue <= max
    }

    override fun hasValue(): Boolean = getCurrentValue(user) != null

    override fun formatValue(text: String): CharSequence {
        val title = when (user.units) {
            Units.METRIC -> unitsProvider.kg
            Units.IMPERIAL -> unitsProvider.lbs
        }
        return formatValue(text, title)
    }

    override fun formatValue(): CharSequence? {
        // Metric weights are shown with one decimal and imperial weights as whole numbers.
        val fractionDigits = when (user.units) {
            Units.METRIC -> 1
            Units.IMPERIAL -> 0
        }

        return getCurrentValue(user)?.let { weight ->
            val roundedValue = weight.round(fractionDigits, RoundingMode.HALF_DOWN)
            val valueText = when {
                // A value with no fraction drops the ".0", so 70.0 is shown as "70".
                roundedValue.fractionPart() == 0 -> roundedValue.toInt().toString()
                else -> roundedValue.toString()
            }
            formatValue(valueText)
        }
    }

    override fun onUnitsChanged(editText: EditText, units: Units) {
        super.onUnitsChanged(editText, units)
        editText.inputType = when (units) {
            // Only metric allows a decimal point, which matches the one-decimal display.
            Units.METRIC -> InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
            Units.IMPERIAL -> InputType.TYPE_CLASS_NUMBER
        }
    }

    override fun prepareNewValue(text: String): String {
        val value = unformatValue(text)

        // Text that parses to zero, such as "0" or "00", is cleared so the field cannot start with
        // a zero.
        if (value.toIntOrNull() == 0) return ""

        // The digit limit is the length of the max bound, so a max of 300 allows at most 3 digits
        // before the dot.
        val maxLength = getMinMaxValues().second.toString().length
        val dotPosition = value.lastIndexOf('.')

        return if (dotPosition != -1) {
            // Text that starts with a dot is cleared.
            if (dotPosition == 0) return ""

            // Keeps the dot and at most one digit after it, so "72.55" keeps ".5".
            val dotPart = value.substring(dotPosition, if (dotPosition + 1 != value.length) dotPosition + 2 else dotPosition + 1)
            // The whole part is cut to the digit limit, so with a limit of 3, "1234.5" becomes
            // "123.5".
            val doublePart = value.substring(0, minOf(maxLength, dotPosition))
            doublePart + dotPart
        } else {
            // With no dot, the text is cut to the digit limit, so "1234" becomes "123".
            val intPart = value.substring(0, minOf(maxLength, value.length))
            intPart
        }
    }
}
