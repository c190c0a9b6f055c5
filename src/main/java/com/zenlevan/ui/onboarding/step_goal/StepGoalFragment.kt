package com.zenlevan.ui.onboarding.step_goal

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import com.zenlevan.util.testania.OnBoardingScreen
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch

@AndroidEntryPoint
class StepGoalFragment : Hilt_StepGoalFragment() {
    override val screenId: OnBoardingScreen = OnBoardingScreen.STEP_GOAL
    override val titleRes = common.R.string.ob_step_goal_title

    override fun createUserProperties(): Map<String, Any?> {
        val stepGoal = userDataViewModel.userDataFlow.value.stepGoal
        // A missing goal is reported as null, with its group computed as for 0 steps.
        return mapOf(
            "step_goal" to stepGoal,
            "step_goal_group" to StepGoalGroup.getBySteps(stepGoal ?: 0).analyticKey
        )
    }

    @Composable
    override fun ScreenContent() {
        // Keyed on Unit, so the collector starts once on entering composition and is cancelled on
        // leaving it.
        LaunchedEffect(Unit) {
            launch {
                userDataViewModel.userDataFlow.collect { user ->
                    currentCoroutineContext().ensureActive()
                    updateContinueButtonEnable(user.stepGoal != null)
                }
            }

        }

        val user by userDataViewModel.userDataFlow.collectAsState()
        // A null goal is shown as 10000, yet Continue stays disabled until updateStepGoal stores a
        // value.
        val stepGoal = user.stepGoal ?: 10000
        val stepGroup = StepGoalGroup.getBySteps(stepGoal)

        StepGoalContentScreen(
            stepGoal = stepGoal,
            stepGoalGroup = stepGroup,
            stepGoalChanged = userDataViewModel::updateStepGoal
        )
    }
}
