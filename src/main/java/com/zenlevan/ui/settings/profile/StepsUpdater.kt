/*
 * Callable object that forwards a step count to the view model.
 */
package com.zenlevan.ui.settings.profile

private class StepsUpdater(
    private val viewModel: ProfileSettingsViewModel
) : (Int) -> Unit {

    override fun invoke(steps: Int) {
        viewModel.updateSteps(steps)
    }

}
