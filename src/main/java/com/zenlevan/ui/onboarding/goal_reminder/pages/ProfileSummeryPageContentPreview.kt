/*
 * Renders the profile summary page in the Compose tooling preview with hard-coded user details,
 * metric units and the female image for users with the same goal.
 */
package com.zenlevan.ui.onboarding.goal_reminder.pages

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.zenlevan.ui.onboarding.goal_reminder.model.GenderImagesConfig
import com.zenlevan.user.model.Units
import com.zenlevan.plan.domain.models.training_goal.TrainingGoalData

@Preview
@Composable
private fun ProfileSummeryPagePreview() {
    // Events are ignored, so the preview shows layout only.
    ProfileSummeryPage(
        userName = "Sam",
        goal = TrainingGoalData(1, "lose weight", "Lose weight", null, "", emptyList(), null),
        targetWeight = 79.0,
        units = Units.METRIC,
        trainingLevel = "Basic",
        focusZones = listOf("Face", "belly", "legs", "back"),
        sameGoalsUsersImageId = GenderImagesConfig.Female.sameGoalUsersImageId,
        onNewEvent = {},
    )
}
