/*
 * Callable object that forwards one metric height value to the view model.
 */
package com.zenlevan.ui.settings.profile

private class HeightMetricUpdater(
    private val viewModel: ProfileSettingsViewModel
) : (Int) -> Unit {

    override fun invoke(newValue: Int) {
        viewModel.updateHeightMetric(newValue)
    }

}
