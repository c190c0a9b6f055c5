/*
 * Shows the onboarding plan-ready screen with a gender-specific image and a graph picked from user
 * data. Back stays hidden and continue stays locked for three seconds, after which continue either
 * unlocks or the screen advances by itself, depending on the screen config.
 */
package com.zenlevan.ui.onboarding.plan_ready.f

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue

import com.zenlevan.core.models.FitnessLevel
import com.zenlevan.domain.model.testania.screen_config.PlanFConfig
import com.zenlevan.onboarding.models.UserGoal
import com.zenlevan.util.testania.OnBoardingScreen

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import kotlinx.coroutines.delay

@AndroidEntryPoint
class PlanReadyFFragment : Hilt_PlanReadyFFragment() {

    @Inject
    lateinit var providerFactory: PlanReadyFProviderFactory
    override val screenId = OnBoardingScreen.PLAN_F
    /**
     * This is lazy, so the gender is read once, at first composition, and later changes to it keep
     * the same image.
     */
    private val planReadyFProvider by lazy {
        providerFactory.create(userDataViewModel.isMale())
    }

    /**
     * This is read fresh on each access, and any value other than VISIBLE hides continue and makes
     * the screen advance by itself.
     */
    private val modification: PlanFConfig.ButtonContinueState
        get() {
            return onBoardingViewModel.getScreenData(screenId)
                .getActualScreenConfig<PlanFConfig>().modification
        }

    @Composable
    override fun ScreenContent() {
        LaunchedEffect(true) {
            backButtonVisible(false)
            updateContinueButtonEnable(false)
            val visibleEnable = modification == PlanFConfig.ButtonContinueState.VISIBLE
            continueButtonVisible(visibleEnable)

            // If composition is left during this wait, the effect is cancelled and neither
            // enabling nor navigation happens.
            delay(3000)

            if (visibleEnable)
                updateContinueButtonEnable(true)
            else goToNextScreen()
        }
        val user by userDataViewModel.userDataFlow.collectAsState()
        PlanReadyFContent(
            planReadyFProvider.imgRes,
            user.targetWeightDirection,
            user.goal ?: UserGoal.WEIGHT_LOSS,
            user.fitnessLevel ?: FitnessLevel.BEGINNER
        )
    }
}
