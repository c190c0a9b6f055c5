/*
 * Steps through one fixed TestaniaFlow given at construction. setupTestaniaFlow copies that flow
 * into the shared OnBoardingViewModel. getNextScreenData reads the constructor's flow directly
 * rather than the view model's copy. Reaching the flow's last screen calls onFinish and yields
 * null, so no further screen is shown.
 */
package com.zenlevan.ui.onboarding.base.container.controllers

import androidx.activity.viewModels
import androidx.fragment.app.FragmentActivity
import com.zenlevan.databinding.ActivityOnboardingBinding
import com.zenlevan.domain.model.testania.ScreenData
import com.zenlevan.domain.model.testania.TestaniaFlow
import com.zenlevan.ui.onboarding.OnBoardingViewModel
import com.zenlevan.ui.onboarding.base.BaseObBuilderFragment
import com.zenlevan.util.testania.OnBoardingScreen

class ObTestaniaFlowNavigator(
    binding: ActivityOnboardingBinding,
    activity: FragmentActivity,
    private val testaniaFlow: TestaniaFlow,
    private val onFinish: () -> Unit,
) : BaseTestaniaFlowNavigator(binding, activity) {

    override fun setupTestaniaFlow() {
        onBoardingViewModel.testaniaFlow = testaniaFlow
    }

    override val onBoardingViewModel by activity.viewModels<OnBoardingViewModel>()

    override suspend fun getNextScreenData(currentScreen: OnBoardingScreen): ScreenData? {
        // data.last() throws NoSuchElementException when the flow has no screens.
        return if (currentScreen == testaniaFlow.data.last().screen) {
            onFinish()
            null
        } else {
            testaniaFlow.getNextScreenData(currentScreen)
        }
    }

    /**
     * An empty flow falls back to PROBLEM_ZONES_C, so this getter never throws, unlike the
     * internal navigator's.
     */
    override val startScreen: OnBoardingScreen get() = testaniaFlow.data.firstOrNull()?.screen ?: OnBoardingScreen.PROBLEM_ZONES_C

    /**
     * Every screen in this flow gets the ON_BOARDING type key.
     */
    override val commonScreenArguments: List<Pair<String, Any>> get() {
        return listOf(
            "type" to BaseObBuilderFragment.Type.ON_BOARDING.key
        )
    }
}
