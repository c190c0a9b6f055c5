/*
 * Renders the player settings destination of the video graph. The stack entry is provided through
 * localNavBackStackEntry, and a back press pops the nav controller's back stack, which leaves the
 * previous destination on top.
 */
package com.zenlevan.workout.ui.video

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.navigation.NavBackStackEntry
import com.zenlevan.workout.ui.settings.PlayerSettingsScreen
import com.zenlevan.workout.ui.video.navigation.VideoRoutes
import tech.torravel.fitapps_compose_core.navigation.NavRoute
import tech.torravel.fitapps_compose_core.navigation.localNavBackStackEntry
import tech.torravel.fitapps_compose_core.navigation.localNavController

internal class PlayerSettingsComposable(
    private val route: NavRoute
) {

    @Composable
    operator fun invoke(scope: AnimatedContentScope, stackEntry: NavBackStackEntry) {
        CompositionLocalProvider(
            localNavBackStackEntry provides stackEntry
        ) {
            // Throws ClassCastException unless route is VideoRoutes.PlayerSettings.
            val playerSettingsRoute = route as VideoRoutes.PlayerSettings

            val navController = localNavController.current
            // Keyed on navController, so the same callback instance survives recompositions and is
            // rebuilt only when the controller changes. The screen then gets a stable reference.
            val onBackPress: () -> Unit = remember(navController) {
                {
                    navController.popBackStack()
                }
            }
            PlayerSettingsScreen(
                false,
                onBackPress
            )
        }
    }
}
