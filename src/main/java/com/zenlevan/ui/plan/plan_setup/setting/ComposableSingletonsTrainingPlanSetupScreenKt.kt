/*
 * Keeps one composable lambda that renders TrainingPlanSetupContent with fixed values: a sample
 * weight-loss goal, 10 and 0.3f, dialog state NONE, six empty callbacks and true.
 */
package com.zenlevan.ui.plan.plan_setup.setting

import androidx.compose.runtime.Composable
import com.zenlevan.plan.domain.models.training_goal.TrainingGoalData

internal object `ComposableSingletons$TrainingPlanSetupScreenKt` {
    internal val `lambda$_430698401`: @Composable () -> Unit = {
        TrainingPlanSetupContent(
            TrainingGoalData(0, "test", "Lose Weight", "Focus on cardio and fat burning workouts", "", emptyList(), null),
            10,
            0.3f,
            ResetProgressDialogState.NONE,
            {},
            {},
            {},
            {},
            {},
            {},
            true
        )
    }
}
