package tech.torravel.fitapps_userfields.controllers.value_picker.implementation

import android.content.Context
import tech.torravel.fitapps_core.extention.round
import tech.torravel.fitapps_userfields.controllers.value_picker.implementation.base.BaseWeightUserFieldValuePickerController
import tech.torravel.fitapps_userfields.model.Units
import tech.torravel.fitapps_userfields.providers.UnitsProvider
import tech.torravel.fitapps_userfields.providers.UserFieldsRangeProvider
import tech.torravel.fitapps_userfields.view_model.UserFieldsViewModel

internal open class WeightUserFieldValuePickerController(
    context: Context,
    userViewModel: UserFieldsViewModel<*>,
    unitsProvider: UnitsProvider,
    private val rangeProvider: UserFieldsRangeProvider,
) : BaseWeightUserFieldValuePickerController(context, userViewModel, unitsProvider) {

    override fun setCurrentValue(value: Int, decimal: Int) {
        val weightValue = value.mergeNumber(decimal)
        // This writes weight, not targetWeight, from the merged wheel values.
        getUserViewModel().weight = weightValue
    }

    /**
     * Validity depends on the stored weight, so a displayed default alone does not make the field
     * valid.
     */
    override fun isValueValid(): Boolean = getUser().weight != null

    override fun getCurrentValueOrDefault(): Double {
        return getUser().getWeightOrDefault().round(1)
    }

    override fun getMinMaxValues(): Pair<Int, Int> {
        return when (getUser().units) {
            // The range is fixed per unit system and does not depend on the user.
            Units.IMPERIAL -> rangeProvider.getWeightRangeImperial()
            Units.METRIC -> rangeProvider.getWeightRangeMetric()
        }
    }
}
