package com.zenlevan.ui.onboarding.goal_plan

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.zenlevan.core.models.Units
import com.zenlevan.onboarding.models.PlanGoal
import com.zenlevan.util.testania.OnBoardingScreen
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.delay
import kotlin.math.abs
import kotlin.math.roundToInt

@AndroidEntryPoint
internal class GoalPlanFragment : Hilt_GoalPlanFragment() {
    override val screenId: OnBoardingScreen = OnBoardingScreen.GOAL_PLAN

    val modification: GoalPlanModification by lazy {
        val key = getModificationKeyFromTestania()
        // Unknown or missing keys fall back to the first declared modification, so enum
        // declaration order decides the default.
        GoalPlanModification.values().find { it.key == key } ?: GoalPlanModification.values().first()
    }

    override val titleRes: Int by lazy {
        when (modification.titleState) {
            GoalPlanModification.TitleState.PLAN -> common.R.string.goal_plan_title_plan
            GoalPlanModification.TitleState.GOAL -> common.R.string.goal_plan_title_goal
            GoalPlanModification.TitleState.PLAN_GOAL -> common.R.string.goal_plan_title_goal_plan
        }
    }

    @Composable
    override fun ScreenContent() {
        val userData by userDataViewModel.userDataFlow.collectAsState()
        val isMetric = userData.units == Units.METRIC
        val weightDifference = remember(userData) {
            userData.weightOrDefault - userData.targetWeightOrDefault
        }
        val goalCase =
            when {
                // Positive means current weight is above target, e.g. 80 - 72 = 8, so the goal is
                // to lose.
                weightDifference > 0 -> PlanGoal.LOSE_WEIGHT
                weightDifference < 0 -> PlanGoal.GAIN_WEIGHT
                else -> PlanGoal.STAY_FIT
            }

        // Keyed on Unit, so this runs once per composition entry, and a goal changed later is not
        // sent again.
        LaunchedEffect(Unit) {
            userDataViewModel.updatePlanGoal(goalCase)
            delay(ENABLE_CONTINUE_BUTTON_DELAY)
            updateContinueButtonEnable(true)
        }

        val userGoal =
            when (goalCase) {
                PlanGoal.LOSE_WEIGHT ->
                    stringResource(
                        if (isMetric) goalCase.subtitleResMetric else goalCase.subtitleResImperial,
                        weightDifference.roundToInt(),
                    )

                PlanGoal.GAIN_WEIGHT ->
                    stringResource(
                        if (isMetric) goalCase.subtitleResMetric else goalCase.subtitleResImperial,
                        abs(weightDifference.roundToInt()),
                    )

                // There is no amount to show, so the metric string is used for both unit systems.
                PlanGoal.STAY_FIT -> stringResource(goalCase.subtitleResMetric)
            }

        GoalPlanScreen(
            userGoal = userGoal,
            showSubtitle = modification.subtitlesState == GoalPlanModification.SubtitleState.WITH_SUBTITLE,
            modifier = Modifier.fillMaxSize(),
        )
    }

    private fun getModificationKeyFromTestania(): String {
        // A null at any step gives an empty key.
        return onBoardingViewModel.testaniaFlow
            ?.getScreenData(screenId)
            ?.legacyScreenConfig
            ?.modification
            ?: ""
    }

    override fun createUserProperties(): Map<String, Any?> {
        val user = userDataViewModel.userDataFlow.value
        // The value is null while no plan goal is stored.
        return mapOf("goal_plan" to user.planGoal?.key)
    }

    companion object {
        private const val ENABLE_CONTINUE_BUTTON_DELAY: Long = 2_000
    }
}
