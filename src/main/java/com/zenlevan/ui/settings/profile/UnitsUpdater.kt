/*
 * Callable object that forwards a chosen Units value to the view model's units update.
 */
package com.zenlevan.ui.settings.profile

import com.zenlevan.core.models.Units

private class UnitsUpdater(
    private val viewModel: ProfileSettingsViewModel
) : (Units) ->Unit {

    override fun invoke(newValue: Units) {
        viewModel.updateUnits(newValue)
    }

}
