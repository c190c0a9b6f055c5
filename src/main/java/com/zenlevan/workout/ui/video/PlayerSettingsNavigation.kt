/*
 * Adapts a NavController into a no-argument callback that calls
 * VideoRoutes.PlayerSettings.navigate with it.
 */
package com.zenlevan.workout.ui.video

import androidx.navigation.NavController

import com.zenlevan.workout.ui.video.navigation.VideoRoutes

internal class PlayerSettingsNavigation(private val navController: NavController) : (() -> Unit) {
    override fun invoke() {
        VideoRoutes.PlayerSettings.navigate(navController)
    }
}
