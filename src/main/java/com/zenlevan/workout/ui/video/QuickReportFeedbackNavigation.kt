/*
 * Adapts a NavController into a no-argument callback that calls
 * VideoRoutes.QuickReportFeedback.navigate with it.
 */
package com.zenlevan.workout.ui.video

import androidx.navigation.NavController

import com.zenlevan.workout.ui.video.navigation.VideoRoutes

internal class QuickReportFeedbackNavigation(private val navController: NavController) : () -> Unit {
    override fun invoke() {
        VideoRoutes.QuickReportFeedback.navigate(navController)
    }
}
