/*
 * Handles keyboard entry for the current weight on top of the shared weight controller base. Text
 * is parsed as a Double and written through setWeight only when its rounded form differs from the
 * stored weight. Unlike the target weight, the bounds are fixed pairs chosen only by the units.
 */
package tech.torravel.fitapps_userfields.controllers.keyboard.implementation

import android.content.Context
import java.math.RoundingMode
import tech.torravel.fitapps_core.extention.round
import tech.torravel.fitapps_userfields.controllers.keyboard.implementation.base.BaseWeightUserFieldKeyboardController
import tech.torravel.fitapps_userfields.model.Units
import tech.torravel.fitapps_userfields.model.UserFields
import tech.torravel.fitapps_userfields.providers.UnitsProvider
import tech.torravel.fitapps_userfields.providers.UserFieldsRangeProvider
import tech.torravel.fitapps_userfields.view_model.UserFieldsViewModel

internal class WeightUserFieldKeyboardController(
    context: Context,
    userViewModel: UserFieldsViewModel<*>,
    unitsProvider: UnitsProvider,
    private val rangeProvider: UserFieldsRangeProvider
) : BaseWeightUserFieldKeyboardController(context, userViewModel, unitsProvider) {

    override fun setCurrentValue(text: String) {
        val newValue: Double? = text.toDoubleOrNull()
        // Compares the stored and new values as strings after round(1, HALF_DOWN), so smaller
        // differences do not reach the view model. Non-numeric text yields null and clears the
        // weight.
        if (user.weight?.round(
                1,
                RoundingMode.HALF_DOWN
            )?.toString() != newValue?.round(1, RoundingMode.HALF_DOWN)?.toString()
        ) {
            userViewModel.setWeight(newValue)
        }
    }

    /**
     * Gives the base class the field this controller edits.
     */
    override fun getCurrentValue(user: UserFields): Double? = user.weight

    override fun getMinMaxValues(): Pair<Int, Int> {
        // The bounds switch whenever user.units changes. They never depend on other user fields.
        return when (user.units) {
            Units.IMPERIAL -> rangeProvider.weightRangeImperial
            Units.METRIC -> rangeProvider.weightRangeMetric
        }
    }
}
