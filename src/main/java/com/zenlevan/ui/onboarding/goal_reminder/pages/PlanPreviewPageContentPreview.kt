/*
 * Feeds the plan preview page fixed sample data so Compose tooling can render it without a running
 * app.
 */
package com.zenlevan.ui.onboarding.goal_reminder.pages

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.zenlevan.ui.onboarding.goal_reminder.model.GenderImagesConfig
import com.zenlevan.plan.domain.models.training_goal.TrainingGoalData

@Preview
@Composable
private fun PlanPreviewPagePreview() {
    // Events are dropped, so taps do nothing in the preview.
    PlanPreviewPage(
        data = TrainingGoalData(1, "lose weight", "Lose weight", null, "", emptyList(), null),
        planImageId = GenderImagesConfig.Female.planExampleImageId,
        onNewEvent = {},
    )
}
