/*
 * Callable object that forwards a weight and its fraction part to the view model.
 */
package com.zenlevan.ui.settings.profile

private class WeightUpdater(
    private val viewModel: ProfileSettingsViewModel
) : (Int, Int) -> Unit {

    override fun invoke(weight: Int, fraction: Int) {
        viewModel.updateWeight(weight, fraction)
    }

}
