/*
 * Drives the height picker. Height is stored as one number: centimetres in metric, or a total inch
 * count in imperial. Metric shows one centimetre wheel, while imperial splits the stored inches
 * into a foot wheel and a 0–11 inch wheel. setCurrentValue merges the two back before storing. The
 * range and the text shown both follow the user's current units.
 */
package tech.torravel.fitapps_userfields.controllers.value_picker.implementation

import android.content.Context
import android.text.SpannableStringBuilder
import tech.torravel.fitapps_core.utils.ConvertUtils
import tech.torravel.fitapps_userfields.controllers.value_picker.implementation.base.BaseUserFieldValuePickerController
import tech.torravel.fitapps_userfields.model.UnitTitles
import tech.torravel.fitapps_userfields.model.Units
import tech.torravel.fitapps_userfields.model.ValuePickerData
import tech.torravel.fitapps_userfields.providers.UnitsProvider
import tech.torravel.fitapps_userfields.providers.UserFieldsRangeProvider
import tech.torravel.fitapps_userfields.view_model.UserFieldsViewModel

internal open class HeightUserFieldValuePickerController(
    context: Context,
    userViewModel: UserFieldsViewModel<*>,
    private val unitsProvider: UnitsProvider,
    private val rangeProvider: UserFieldsRangeProvider,
) : BaseUserFieldValuePickerController<UserFieldsViewModel<*>>(context, userViewModel) {

    override val unitTitles: UnitTitles = UnitTitles(
        imperial = unitsProvider.heightImperialUnits,
        metric = unitsProvider.heightMetricsUnits,
    )

    override fun setCurrentValue(value: Int, decimal: Int) {
        val newValue = when (user.units) {
            // The foot and inch picks are combined into a single inch count, so imperial height is
            // stored in inches.
            Units.IMPERIAL -> ConvertUtils.footToInch(value, decimal)
            Units.METRIC -> value
        }
        userViewModel.setHeight(newValue.toDouble())
    }

    override fun getCurrentValueOrDefault(): Double? = user.heightOrDefault

    override fun isValueValid(): Boolean = user.height != null

    override fun createValuePickerData(): ValuePickerData {
        // The !! throws on a null default, and toInt drops any fraction of the stored height.
        val heightInt = getCurrentValueOrDefault()!!.toInt()
        val (minHeight, maxHeight) = getMinMaxValues()

        return if (user.units == Units.IMPERIAL) {
            // The stored inch total is split into feet for the whole wheel and leftover inches for
            // the fraction wheel.
            val (footValue, inchValue) = ConvertUtils.inchToFootInch(heightInt)
            ValuePickerData(
                wholeMinValue = ConvertUtils.inchToFootInch(minHeight).foot,
                wholeMaxValue = ConvertUtils.inchToFootInch(maxHeight).foot,
                currentValue = footValue,
                fractionMinValue = 0,
                fractionCurrentValue = inchValue,
                fractionMaxValue = 11,
            )
        } else {
            ValuePickerData(
                wholeMinValue = minHeight,
                wholeMaxValue = maxHeight,
                currentValue = heightInt,
            )
        }
    }

    /**
     * Imperial bounds are in inches and metric bounds are in centimetres, which matches how
     * setCurrentValue stores height.
     */
    override fun getMinMaxValues(): Pair<Int, Int> {
        return when (user.units) {
            Units.IMPERIAL -> rangeProvider.heightRangeImperial
            Units.METRIC -> rangeProvider.heightRangeMetric
        }
    }

    override fun formatValue(): CharSequence {
        val height = getCurrentValueOrDefault()!!
        return when (user.units) {
            Units.IMPERIAL -> {
                val (foot, inch) = ConvertUtils.inchToFootInch(height.toInt())
                val footText = formatValue(foot.toString(), unitsProvider.foot)
                val inchText = formatValue(inch.toString(), unitsProvider.inch)
                // Feet and inches are formatted separately, each with its own unit title, then
                // joined with a space.
                SpannableStringBuilder().append(footText).append(' ').append(inchText)
            }
            // Metric height is shown as whole centimetres.
            Units.METRIC -> formatValue(height.toInt().toString(), unitsProvider.cm)
        }
    }
}
