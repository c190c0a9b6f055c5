package com.zenlevan.ui.onboarding.goal_reminder.pages

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.zenlevan.ui.onboarding.goal_reminder.model.GenderImagesConfig
import com.zenlevan.workout.domain.TrainingGoalData

@Preview
@Composable
private fun PlanPreviewPagePreview() {
    // Fixed sample goal, female image and a no-op click handler, so the preview renders without a
    // view model or navigation.
    PlanPreviewPage(
        goal = TrainingGoalData(null, 1, "lose weight", "Lose weight", "", null),
        planExampleImageId = GenderImagesConfig.Female.planExampleImageId,
        onClickNext = {},
    )
}
