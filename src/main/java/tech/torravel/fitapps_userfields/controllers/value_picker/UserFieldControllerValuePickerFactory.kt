/*
 * Builds the value-picker controller for a field type, passing the shared context, units provider
 * and range provider into each one. The when expression must be exhaustive, so adding a
 * UserFieldType will not compile until it has a branch here. The age controller is the only one
 * built without the units provider, because it has no unit titles.
 */
package tech.torravel.fitapps_userfields.controllers.value_picker

import android.content.Context
import tech.torravel.fitapps_userfields.controllers.value_picker.implementation.AgeUserFieldValuePickerController
import tech.torravel.fitapps_userfields.controllers.value_picker.implementation.HeightUserFieldValuePickerController
import tech.torravel.fitapps_userfields.controllers.value_picker.implementation.TargetWeightUserFieldValuePickerController
import tech.torravel.fitapps_userfields.controllers.value_picker.implementation.WeightUserFieldValuePickerController
import tech.torravel.fitapps_userfields.model.UserFieldType
import tech.torravel.fitapps_userfields.providers.UnitsProvider
import tech.torravel.fitapps_userfields.providers.UserFieldsRangeProvider
import tech.torravel.fitapps_userfields.view_model.UserFieldsViewModel

class UserFieldControllerValuePickerFactory(
    private val context: Context,
    private val unitsProvider: UnitsProvider,
    private val rangeProvider: UserFieldsRangeProvider,
) {
    /**
     * Each call builds a new controller, and the view model is passed in per call, so one factory
     * can serve several view models.
     */
    fun create(type: UserFieldType, viewModel: UserFieldsViewModel<*>): UserFieldValuePickerController {
        return when (type) {
            UserFieldType.HEIGHT -> HeightUserFieldValuePickerController(context, viewModel, unitsProvider, rangeProvider)
            UserFieldType.AGE -> AgeUserFieldValuePickerController(context, viewModel, rangeProvider)
            UserFieldType.WEIGHT -> WeightUserFieldValuePickerController(context, viewModel, unitsProvider, rangeProvider)
            UserFieldType.TARGET_WEIGHT -> TargetWeightUserFieldValuePickerController(context, viewModel, unitsProvider, rangeProvider)
        }
    }
}
