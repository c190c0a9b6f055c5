/*
 * Handles keyboard entry for the target weight on top of the shared weight controller base. Typed
 * text is parsed as a Double and written through setTargetWeight only when it differs from the
 * stored target after rounding. The allowed range depends on the units and is derived from the
 * current user, so it can shift as other fields change.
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

internal class TargetWeightUserFieldKeyboardController(
    context: Context,
    userViewModel: UserFieldsViewModel<*>,
    unitsProvider: UnitsProvider,
    private val rangeProvider: UserFieldsRangeProvider
) : BaseWeightUserFieldKeyboardController(context, userViewModel, unitsProvider) {

    override fun setCurrentValue(text: String) {
        val newValue: Double? = text.toDoubleOrNull()
        // Both values are passed through round(1, HALF_DOWN) and compared as strings. An update
        // therefore happens only when those rounded forms differ. Text that is not a number
        // becomes null and clears a stored target.
        if (user.targetWeight?.round(
                1,
                RoundingMode.HALF_DOWN
            )?.toString() != newValue?.round(1, RoundingMode.HALF_DOWN)?.toString()
        ) {
            userViewModel.setTargetWeight(newValue)
        }
    }

    /**
     * Gives the base class the field this controller edits.
     */
    override fun getCurrentValue(user: UserFields): Double? = user.targetWeight

    override fun getMinMaxValues(): Pair<Int, Int> {
        return when (user.units) {
            // The user is passed in, so the bounds come from the provider's calculation rather
            // than a fixed pair.
            Units.IMPERIAL -> rangeProvider.getTargetWeightRangeImperial(user)
            Units.METRIC -> rangeProvider.getTargetWeightRangeMetric(user)
        }
    }
}
