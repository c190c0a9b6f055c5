/*
 * Handles the target-weight picker. The wheels and formatting come from
 * BaseWeightUserFieldValuePickerController, and this class supplies where the value is stored, the
 * rounded default and the bounds. The bounds come from the range provider together with the
 * current user, so they are recomputed on each call and can follow other user fields.
 */
package tech.torravel.fitapps_userfields.controllers.value_picker.implementation

import android.content.Context
import tech.torravel.fitapps_core.extention.round
import tech.torravel.fitapps_userfields.controllers.value_picker.implementation.base.BaseWeightUserFieldValuePickerController
import tech.torravel.fitapps_userfields.model.Units
import tech.torravel.fitapps_userfields.providers.UnitsProvider
import tech.torravel.fitapps_userfields.providers.UserFieldsRangeProvider
import tech.torravel.fitapps_userfields.view_model.UserFieldsViewModel

internal open class TargetWeightUserFieldValuePickerController(
    context: Context,
    userViewModel: UserFieldsViewModel<*>,
    unitsProvider: UnitsProvider,
    private val rangeProvider: UserFieldsRangeProvider,
) : BaseWeightUserFieldValuePickerController(context, userViewModel, unitsProvider) {

    override fun setCurrentValue(value: Int, decimal: Int) {
        // mergeNumber joins the picked whole and decimal parts before the value is stored as the
        // target weight.
        val weightValue = mergeNumber(value, decimal)
        userViewModel.setTargetWeight(weightValue)
    }

    /**
     * Only a stored target weight is valid, even when a default is being displayed.
     */
    override fun isValueValid(): Boolean = user.targetWeight != null

    override fun getCurrentValueOrDefault(): Double {
        // The default is rounded to one decimal before it reaches the wheels.
        return user.targetWeightOrDefault.round(1)
    }

    override fun getMinMaxValues(): Pair<Int, Int> {
        return when (user.units) {
            Units.IMPERIAL -> rangeProvider.getTargetWeightRangeImperial(user)
            Units.METRIC -> rangeProvider.getTargetWeightRangeMetric(user)
        }
    }
}
