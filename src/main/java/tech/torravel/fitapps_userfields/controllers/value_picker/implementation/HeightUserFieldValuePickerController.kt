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
        imperial = unitsProvider.getHeightImperialUnits(),
        metrics = unitsProvider.getHeightMetricsUnits(),
    )

    /**
     * The imperial picker sends feet and inches, and they are stored as total inches, so 5 ft 10
     * is stored as 70. The metric value is stored as is.
     */
    override fun setCurrentValue(value: Int, decimal: Int) {
        val newValue = when (getUser().units) {
            Units.IMPERIAL -> ConvertUtils.footToInch(value, decimal)
            Units.METRIC -> value
        }
        getUserViewModel().height = newValue.toDouble()
    }

    override fun getCurrentValueOrDefault(): Double? = getUser().getHeightOrDefault()

    override fun isValueValid(): Boolean = getUser().height != null

    override fun createValuePickerData(): ValuePickerData {
        // toInt drops any fraction of the stored height before it is shown on the wheels.
        val heightInt = getCurrentValueOrDefault()!!.toInt()
        val (minHeight, maxHeight) = getMinMaxValues()

        return if (getUser().units == Units.IMPERIAL) {
            // The feet bounds come from converting the inch range, so 48..96 inches gives 4..8
            // feet. The inch wheel always spans 0..11.
            val (footValue, inchValue) = ConvertUtils.inchToFootInch(heightInt)
            ValuePickerData(
                minIntegerValue = ConvertUtils.inchToFootInch(minHeight).foot,
                maxIntegerValue = ConvertUtils.inchToFootInch(maxHeight).foot,
                integerPartValue = footValue,
                minDecimalValue = 0,
                decimalPartValue = inchValue,
                maxDecimalValue = 11,
            )
        } else {
            ValuePickerData(
                minIntegerValue = minHeight,
                maxIntegerValue = maxHeight,
                integerPartValue = heightInt,
            )
        }
    }

    /**
     * The range follows the user's current unit system, in inches for imperial and centimetres for
     * metric.
     */
    override fun getMinMaxValues(): Pair<Int, Int> {
        return when (getUser().units) {
            Units.IMPERIAL -> rangeProvider.getHeightRangeImperial()
            Units.METRIC -> rangeProvider.getHeightRangeMetric()
        }
    }

    override fun formatValue(): CharSequence {
        val height = getCurrentValueOrDefault()!!
        return when (getUser().units) {
            Units.IMPERIAL -> {
                val (foot, inch) = ConvertUtils.inchToFootInch(height.toInt())
                val footText = formatValue(foot.toString(), unitsProvider.getFoot())
                val inchText = formatValue(inch.toString(), unitsProvider.getInch())
                // The output has two separately formatted parts joined by a space, such as feet
                // then inches.
                SpannableStringBuilder().append(footText).append(' ').append(inchText)
            }
            Units.METRIC -> formatValue(height.toInt().toString(), unitsProvider.getCm())
        }
    }
}
