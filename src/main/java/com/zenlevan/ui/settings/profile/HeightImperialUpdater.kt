/*
 * Callable object that passes feet and inches to the view model's imperial height update.
 */
package com.zenlevan.ui.settings.profile

private class HeightImperialUpdater(
    private val viewModel: ProfileSettingsViewModel
) : (Int, Int) -> Unit {

    override fun invoke(foot: Int, inch: Int) {
        viewModel.updateHeightImperial(foot, inch)
    }

}
