/*
 * Composable entry for the prepare-to-workout destination. It exposes its back stack entry through
 * LocalNavBackStackEntry and shows PrepareUserToWorkoutScreen for the held workout id. Moving on
 * goes to VideoRoutes.VideoPlayer through the NavController from the composition, and returning
 * goes through the supplied returnToMainScreen.
 */
package com.zenlevan.workout.ui.video

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.navigation.NavBackStackEntry

import com.zenlevan.workout.ui.prepare.PrepareUserToWorkoutScreen
import com.zenlevan.workout.ui.video.navigation.VideoRoutes

import tech.torravel.fitapps_compose_core.navigation.LocalNavBackStackEntry
import tech.torravel.fitapps_compose_core.navigation.LocalNavController
import tech.torravel.fitapps_compose_core.navigation.NavRoute

internal class PrepareToWorkoutContent(
    private val route: NavRoute,
    private val workoutId: Int,
    private val returnToMainScreen: () -> Unit,
) {

    @Composable
    operator fun invoke(composable: AnimatedContentScope, stack: NavBackStackEntry) {
        // The cast throws ClassCastException if this content is built with any other NavRoute.
        @Suppress("NAME_SHADOWING")
        val route = route as VideoRoutes.PrepareToWorkout
        // Read from the composition, so an outer LocalNavController provider must be present.
        val navController = LocalNavController.current


        // Descendants reading LocalNavBackStackEntry get this destination's entry.
        CompositionLocalProvider(LocalNavBackStackEntry provides stack) {
            // The navigate lambda is remembered keyed on navController, so recompositions reuse
            // the same instance until the controller changes.
            PrepareUserToWorkoutScreen(workoutId,
                remember(navController) { { VideoRoutes.VideoPlayer.navigate(navController) } },
                returnToMainScreen)
        }
    }
}
