/*
 * Callable that opens the video player route, passing PopUpToRoute so the back stack is popped up
 * to an existing player entry first.
 */
package com.zenlevan.workout.ui.video

import androidx.navigation.NavController
import com.zenlevan.workout.ui.video.navigation.VideoRoutes

internal class NavigateToVideoPlayer(private val navController: NavController) : () -> Unit {
    override fun invoke() {
        val root = VideoRoutes.VideoPlayer.route
        navController.navigate(root, PopUpToRoute(root))
    }
}
