/*
 * Maps each user field type to its keyboard controller. Every controller gets the shared context,
 * the view model and the range provider. The height, weight and target weight controllers also get
 * the units provider.
 */
package tech.torravel.fitapps_userfields.controllers.keyboard

import android.content.Context
import tech.torravel.fitapps_userfields.controllers.keyboard.implementation.AgeUserFieldKeyboardController
import tech.torravel.fitapps_userfields.controllers.keyboard.implementation.HeightUserFieldKeyboardController
import tech.torravel.fitapps_userfields.controllers.keyboard.implementation.TargetWeightUserFieldKeyboardController
import tech.torravel.fitapps_userfields.controllers.keyboard.implementation.WeightUserFieldKeyboardController
import tech.torravel.fitapps_userfields.model.UserFieldType
import tech.torravel.fitapps_userfields.providers.UnitsProvider
import tech.torravel.fitapps_userfields.providers.UserFieldsRangeProvider
import tech.torravel.fitapps_userfields.view_model.UserFieldsViewModel

/**
 * Declared open, so a subclass can be supplied, but create itself is final.
 */
open class UserFieldControllerKeyboardFactory(
    private val context: Context,
    private val unitsProvider: UnitsProvider,
    private val rangeProvider: UserFieldsRangeProvider,
) {

    /**
     * Each call builds a new controller and caches nothing, so the caller owns the returned
     * instance.
     */
    fun create(
        type: UserFieldType,
        viewModel: UserFieldsViewModel<*>,
    ): UserFieldKeyboardController {
        // The when has no else branch and is used as an expression, so adding a UserFieldType
        // value fails compilation until it gets a branch here.
        return when(type) {
            UserFieldType.HEIGHT -> HeightUserFieldKeyboardController(context, viewModel, unitsProvider, rangeProvider)
            UserFieldType.AGE -> AgeUserFieldKeyboardController(context, viewModel, rangeProvider)
            UserFieldType.WEIGHT -> WeightUserFieldKeyboardController(context, viewModel, unitsProvider, rangeProvider)
            UserFieldType.TARGET_WEIGHT -> TargetWeightUserFieldKeyboardController(context, viewModel, unitsProvider, rangeProvider)
        }
    }
}
