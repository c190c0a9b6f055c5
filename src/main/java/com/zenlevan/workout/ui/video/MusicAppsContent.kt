/*
 * Shows the music apps screen for a back stack entry, taking the workout id and the required flag
 * from the shared data the MusicApps route reads off that entry.
 */
package com.zenlevan.workout.ui.video

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import com.zenlevan.workout.ui.music_apps.MusicAppScreen
import com.zenlevan.workout.ui.video.navigation.VideoRoutes
import tech.torravel.fitapps_compose_core.navigation.NavRoute

internal class MusicAppsContent(
    private val route: NavRoute,
    private val stackEntry: NavBackStackEntry
) {

    @Composable
    operator fun invoke() {
        // Throws ClassCastException unless route is VideoRoutes.MusicApps.
        val musicAppsRoute = route as VideoRoutes.MusicApps
        val data = with(musicAppsRoute) { stackEntry.getMusicAppsSharedData() }
        MusicAppScreen(workoutId = data.workoutId, isRequired = data.isRequired)
    }
}
