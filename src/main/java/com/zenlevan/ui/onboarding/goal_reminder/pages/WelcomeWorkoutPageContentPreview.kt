/*
 * Shows the welcome workout page in the Compose tooling preview with the female image, a fixed
 * duration of 4 and events discarded.
 */
package com.zenlevan.ui.onboarding.goal_reminder.pages

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.zenlevan.ui.onboarding.goal_reminder.model.GenderImagesConfig

@Preview
@Composable
private fun WelcomeWorkoutPagePreview() {
   WelcomeWorkoutPage(welcomeWorkoutImageId = GenderImagesConfig.Female.welcomeWorkoutImageId,
       workoutDuration = 4,
       onNewEvent     = {})
}
