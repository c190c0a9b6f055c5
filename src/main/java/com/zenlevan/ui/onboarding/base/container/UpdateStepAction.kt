/*
 * Adapter that turns an OnBoardingScreen callback into a call to the view model's updateStep with
 * that screen.
 */
package com.zenlevan.ui.onboarding.base.container

import com.zenlevan.ui.onboarding.OnBoardingViewModel
import com.zenlevan.util.testania.OnBoardingScreen

private class UpdateStepAction(private val viewModel: OnBoardingViewModel) : (OnBoardingScreen) -> Unit {
    override fun invoke(screen: OnBoardingScreen) {
        viewModel.updateStep(screen)
    }
}
