/*
 * Walks onboarding through a series of internal flows that flowsProvider supplies on demand,
 * keeping the active flow in the activity-scoped OnBoardingViewModel. setupTestaniaFlow must run
 * first to publish the provider's first flow. getNextScreenData then steps through that flow. On
 * its last screen it reports the flow through onFlowFinished, then either activates the provider's
 * current first flow or calls onFinish when the provider returns nothing.
 */
package com.zenlevan.ui.onboarding.base.container.controllers

import androidx.activity.viewModels
import androidx.fragment.app.FragmentActivity
import com.zenlevan.databinding.ActivityOnboardingBinding
import com.zenlevan.domain.model.testania.InternalFlow
import com.zenlevan.domain.model.testania.ScreenData
import com.zenlevan.domain.model.testania.TestaniaFlow
import com.zenlevan.ui.onboarding.OnBoardingViewModel
import com.zenlevan.ui.onboarding.base.BaseObBuilderFragment
import com.zenlevan.util.testania.OnBoardingScreen

class InternalTestaniaFlowNavigator(
    binding: ActivityOnboardingBinding,
    activity: FragmentActivity,
    private val flowsProvider: () -> List<InternalFlow>,
    private val onFlowFinished: suspend (TestaniaFlow) -> Unit,
    private val onFinish: () -> Unit,
    private val fromRetenoPush: Boolean = false
) : BaseTestaniaFlowNavigator(binding, activity) {

    override fun setupTestaniaFlow() {
        // first() throws NoSuchElementException if the provider returns an empty list at setup
        // time.
        onBoardingViewModel.testaniaFlow = flowsProvider().first()
    }

    override val onBoardingViewModel by activity.viewModels<OnBoardingViewModel>()
    override suspend fun getNextScreenData(currentScreen: OnBoardingScreen): ScreenData? {
        // With no active flow, for example when setupTestaniaFlow never ran, the navigator ends
        // onboarding and returns null.
        val testaniaFlow = onBoardingViewModel.testaniaFlow ?: run {
            onFinish()
            return null
        }

        // data.last() throws if the active flow has no screens.
        return if (currentScreen == testaniaFlow.data.last().screen) {
            onFlowFinished(testaniaFlow)

            if (flowsProvider().isEmpty()) {
                onFinish()
                null
            } else {
                // The provider is read again only after the suspending onFlowFinished has
                // returned. Its first flow becomes active, and that flow's first screen is the
                // next destination.
                onBoardingViewModel.testaniaFlow = flowsProvider().first()
                onBoardingViewModel.testaniaFlow?.data?.first()
            }
        } else {
            onBoardingViewModel.testaniaFlow?.getNextScreenData(screen = currentScreen)
        }
    }

    /**
     * Throws IllegalStateException when there are no flows or the first flow has no screens.
     */
    override val startScreen: OnBoardingScreen get() {
        // flows must be more 0
        return flowsProvider().firstOrNull()
            ?.data
            ?.firstOrNull()
            ?.screen ?: error("not found any screen in flow")
    }

    /**
     * The type argument is the RETENO key when opened from a push and the IN_APP key otherwise.
     */
    override val commonScreenArguments: List<Pair<String, Any>> get() {
        return listOf(
            "type" to if (fromRetenoPush) {
                BaseObBuilderFragment.Type.RETENO.key
            } else {
                BaseObBuilderFragment.Type.IN_APP.key
            }
        )
    }
}
