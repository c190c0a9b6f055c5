/*
 * Handles keyboard entry for height, switching between metric and imperial by user.units. Imperial
 * text is a foot digit and an inch part separated by a space, stored as total inches through
 * ConvertUtils; metric text is a plain number. prepareNewValue reshapes raw input into that form,
 * setCurrentValue parses it into the view model, and the formatValue overloads render typed text
 * or the stored height with unit labels. getMinMaxValues picks the range for the current units and
 * drives trimming, validation and the error message.
 */
package tech.torravel.fitapps_userfields.controllers.keyboard.implementation

import android.content.Context
import android.text.SpannableStringBuilder
import kotlin.math.min
import tech.torravel.fitapps_core.utils.ConvertUtils
import tech.torravel.fitapps_userfields.controllers.keyboard.implementation.base.BaseUserFieldKeyboardController
import tech.torravel.fitapps_userfields.model.UnitTitles
import tech.torravel.fitapps_userfields.model.Units
import tech.torravel.fitapps_userfields.model.UserFields
import tech.torravel.fitapps_userfields.providers.UnitsProvider
import tech.torravel.fitapps_userfields.providers.UserFieldsRangeProvider
import tech.torravel.fitapps_userfields.view_model.UserFieldsViewModel

internal class HeightUserFieldKeyboardController(
    context: Context,
    userViewModel: UserFieldsViewModel<*>,
    private val unitsProvider: UnitsProvider,
    private val rangeProvider: UserFieldsRangeProvider
) : BaseUserFieldKeyboardController<UserFieldsViewModel<*>>(context, userViewModel) {

    override val unitTitles: UnitTitles = UnitTitles(
        imperial = unitsProvider.heightImperialUnits,
        metric = unitsProvider.heightMetricsUnits
    )

    override fun setCurrentValue(text: String) {
        // For imperial input, a missing or non-numeric foot part yields null; a missing inch part
        // counts as 0.
        val newHeight = when (user.units) {
            Units.IMPERIAL -> {
                val (foot, inch) = text.split(' ')
                    .let { it.getOrNull(0)?.toIntOrNull() to it.getOrNull(1)?.toIntOrNull() }

                foot?.let { ConvertUtils.footToInch(foot, inch ?: 0) }?.toDouble()
            }
            Units.METRIC -> text.toDoubleOrNull()
        }
        // Only the truncated whole values are compared, so a parsed value with the same integer
        // part as the stored height does not trigger setHeight. Two nulls also count as equal.
        if (user.height?.toInt() != newHeight?.toInt()) {
            userViewModel.setHeight(newHeight)
        }
    }

    override fun isValueValid(user: UserFields): Boolean {
        val userHeight = user.height
        val (min, max) = getMinMaxValues()
        // The height is floored before the inclusive comparison, so a fractional value just above
        // the maximum still passes when its floor equals the maximum. A null height is invalid.
        return userHeight != null && min <= Math.floor(userHeight).toInt() && Math.floor(userHeight).toInt() <= max
    }

    override fun createErrorValidationMessage(): String? {
        val (min, max) = getMinMaxValues()
        return when (user.units) {
            // Imperial bounds are held in total inches and shown in foot'inch" form.
            Units.IMPERIAL -> formatValidationError(formatFootInch(min), formatFootInch(max))
            Units.METRIC -> formatValidationError(min.toString(), max.toString())
        }
    }

    override fun hasValue(): Boolean {
        return user.height != null
    }

    override fun prepareNewValue(text: String): String {
        var newValue: String = unformatValue(text)
        // Any input that parses to zero, such as "0" or "00", becomes empty, so a height cannot
        // start with zero.
        if (newValue.toIntOrNull().takeIf { it == 0 } != null) return ""

        when (user.units) {
            Units.IMPERIAL -> {
                // The first digit is feet and the rest is inches. "511" becomes "5 11", "58"
                // becomes "5 8", and "512" becomes "5 1", because a second inch digit survives
                // only after "10" or "11". A single digit is returned unchanged.
                if (newValue.length > 1) {
                    val foot = newValue.substring(0, 1)

                    val inchStartIndex = 1
                    var inch = newValue.substring(inchStartIndex, newValue.length)
                    // Inches keep two digits only for 10 and 11
                    if (inch.length >= 2) {
                        inch = if (inch.startsWith("10") || inch.startsWith("11"))
                            inch.substring(0, 2) else inch.substring(0, 1)
                    }
                    newValue = "$foot $inch"
                }
            }
            Units.METRIC -> {
                // Metric input keeps at most as many characters as the upper bound has; with a
                // maximum of 250, "1805" becomes "180".
                val maxLength = getMinMaxValues().second.toString().length
                newValue = newValue.substring(0, min(maxLength, newValue.length))
            }
        }
        return newValue
    }

    override fun formatValue(text: String): CharSequence {
        return when (user.units) {
            Units.IMPERIAL -> {
                // Each space-separated part that is not a number becomes null. A missing foot then
                // renders as an empty foot label, and a missing inch is left out.
                val (foot, inch) = text.split(' ').map { it.toIntOrNull() }
                    .let { it.getOrNull(0) to it.getOrNull(1) }
                formatImperialHeight(foot = foot, inch = inch)
            }
            Units.METRIC -> super.formatValue(text, unitsProvider.cm)
        }
    }

    override fun formatValue(): CharSequence? {
        val userHeight = user.height ?: return null
        return when (user.units) {
            Units.IMPERIAL -> {
                // The stored height is truncated to whole inches before splitting. Zero inches is
                // dropped, so the value shows feet only.
                val (foot, inch) = ConvertUtils.inchToFootInch(
                    inch = userHeight.toInt()
                )
                formatImperialHeight(foot, inch.takeIf { it > 0 })
            }
            Units.METRIC -> {
                // The metric height is shown truncated to an integer.
                formatValue(userHeight.toInt().toString(), unitTitles.metric)
            }
        }
    }

    private fun formatImperialHeight(foot: Int?, inch: Int?): CharSequence {
        // The foot part is always appended, even when empty. The inch part follows after a space
        // only when it is present.
        val innerValue = SpannableStringBuilder()

        val footValue = foot?.toString() ?: ""
        val formattedFoot = formatValue(footValue, unitsProvider.foot)
        innerValue.append(formattedFoot)

        if (inch != null) {
            val formattedInch = formatValue(inch.toString(), unitsProvider.inch)
            innerValue.append(' ').append(formattedInch)
        }
        return innerValue
    }

    private fun formatFootInch(totalInches: Int): String {
        val (foot, inch) = ConvertUtils.inchToFootInch(totalInches)
        // A foot of 5 and an inch of 11 render as 5'11".
        return "$foot\'$inch\""
    }

    override fun getMinMaxValues(): Pair<Int, Int> {
        return when (user.units) {
            Units.IMPERIAL -> rangeProvider.heightRangeImperial
            Units.METRIC -> rangeProvider.heightRangeMetric
        }
    }
}
