/*
 * Holds one composable lambda that renders GoalPlanScreen at full size, with a fixed gain title
 * and the subtitles shown.
 */
package com.zenlevan.ui.onboarding.goal_plan

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

object ComposableSingletonsGoalPlanFragmentKt {
    internal val `lambda$1328354679`: @Composable () -> Unit = {
        GoalPlanScreen(
            resultTitle = "Gain 12 kg",
            subtitlesVisible = true,
            modifier = Modifier.fillMaxSize(),
        )
    }
}
