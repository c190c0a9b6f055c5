/*
 * Names a navigation target: onboarding carrying its OnBoardingFlow, or login; being sealed,
 * when-checks over it are exhaustive.
 */
package com.zenlevan.ui.onboarding.start

import com.zenlevan.domain.model.testania.OnBoardingFlow

sealed class NavigateCommand {
    data class OnBoarding(val onboardingFlow: OnBoardingFlow) : NavigateCommand()
    object Login : NavigateCommand()
}
