/*
 * Handles the weight picker on top of BaseWeightUserFieldValuePickerController. The picked whole
 * and decimal parts are stored as the user's weight. The default is rounded to one decimal, and
 * the bounds are fixed ranges chosen by units, unlike target weight, whose range depends on the
 * user.
 */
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
        // mergeNumber joins the picked whole and decimal parts into one weight value before it is
        // stored.
        val weightValue = mergeNumber(value, decimal)
        userViewModel.setWeight(weightValue)
    }

    /**
     * Validity only checks that a weight was stored. A displayed default does not count.
     */
    override fun isValueValid(): Boolean = user.weight != null

    override fun getCurrentValueOrDefault(): Double {
        return user.weightOrDefault.round(1)
    }

    /**
     * Imperial and metric ranges are read from the provider without the user, so the bounds change
     * only when the units change.
     */
    override fun getMinMaxValues(): Pair<Int, Int> {
        return when (user.units) {
            Units.IMPERIAL -> rangeProvider.weightRangeImperial
            Units.METRIC -> rangeProvider.weightRangeMetric
        }
    }
}
