/*
 * Hosts the video player destination. The workout values and the return callback fixed at
 * construction go straight to VideoPlayerScreen, while each navigation callback is built here from
 * the current nav controller. The stack entry is provided through LocalNavBackStackEntry first, so
 * the player and everything below it read this entry. Each callback moves to its destination by
 * route name.
 */
package com.zenlevan.workout.ui.video

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.navigation.NavBackStackEntry
import com.zenlevan.workout.ui.video.navigation.MusicAppsSharedData
import com.zenlevan.workout.ui.video.navigation.VideoRoutes
import com.zenlevan.workout.ui.video.player.screen.VideoPlayerScreen
import java.time.LocalDate
import tech.torravel.fitapps_compose_core.navigation.NavRoute
import tech.torravel.fitapps_compose_core.navigation.LocalNavBackStackEntry
import tech.torravel.fitapps_compose_core.navigation.LocalNavController

/**
 * Constructor values are captured once per instance, and invoke never rereads them from the route
 * or the stack entry.
 */
internal class VideoPlayerComposable(
    private val route: NavRoute,
    private val workoutId: Int,
    private val workoutTypeId: Int,
    private val workoutDate: LocalDate,
    private val returnToMainScreen: () -> Unit,
    private val source: String,
    private val isWelcomeWorkout: Boolean
) {

    @Composable
    operator fun invoke(scope: AnimatedContentScope, stackEntry: NavBackStackEntry) {
        CompositionLocalProvider(
            LocalNavBackStackEntry provides stackEntry
        ) {
            // Throws ClassCastException unless route is VideoRoutes.VideoPlayer.
            val playerRoute = route as VideoRoutes.VideoPlayer
            val navController = LocalNavController.current
            // Each callback is remembered against navController, so recompositions hand
            // VideoPlayerScreen the same lambda until the controller changes. Only the route name
            // is navigated to, and the argument is not passed along.
            val onGoToWaterTracker = remember(navController) {
                { params: WaterTrackerIntent ->
                    navController.navigate(FABRoutes.WaterTracker.name)
                }
            }
            val onGoToJournal = remember(navController) {
                { params: MedalPopupParams ->
                    navController.navigate(FABRoutes.Journal.name)
                }
            }
            // Typed on Any? so it fits whatever value the screen supplies, and that value is
            // dropped.
            val onShowPaywall = remember(navController) {
                { _: Any? ->
                    navController.navigate(FABRoutes.Paywall.name)
                }
            }
            val onGoToSettings = remember(navController) {
                {
                    navController.navigate(VideoRoutes.PlayerSettings.name)
                }
            }
            val onGoToMusicApps = remember(navController) {
                { _: MusicAppsSharedData ->
                    navController.navigate(VideoRoutes.MusicApps.name)
                }
            }

            VideoPlayerScreen(
                workoutId = workoutId,
                workoutTypeId = workoutTypeId,
                workoutDate = workoutDate,
                onGoToWaterTracker = onGoToWaterTracker,
                onGoToJournal = onGoToJournal,
                onShowPaywall = onShowPaywall,
                onGoToSettings = onGoToSettings,
                onGoToMusicApps = onGoToMusicApps,
                onBackClick = returnToMainScreen,
                fromScreen = source,
                isWelcomeWorkout = isWelcomeWorkout
            )
        }
    }
}
