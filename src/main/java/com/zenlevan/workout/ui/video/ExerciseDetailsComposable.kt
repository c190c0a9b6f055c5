/*
 * Renders the exercise details destination of the video navigation graph. It provides the current
 * back stack entry through localNavBackStackEntry, reads the exercise and workout ids stored for
 * that entry, and passes them to ExerciseDetailsScreen.
 */
package com.zenlevan.workout.ui.video

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.navigation.NavBackStackEntry
import com.zenlevan.workout.ui.exercise.ExerciseDetailsScreen
import com.zenlevan.workout.ui.video.navigation.VideoRoutes
import tech.torravel.fitapps_compose_core.navigation.NavRoute
import tech.torravel.fitapps_compose_core.navigation.localNavBackStackEntry

internal class ExerciseDetailsComposable(
    private val route: NavRoute
) {

    @Composable
    operator fun invoke(scope: AnimatedContentScope, stackEntry: NavBackStackEntry) {
        CompositionLocalProvider(
            localNavBackStackEntry provides stackEntry
        ) {
            // The route must be VideoRoutes.ExerciseDetails, because the as cast throws
            // ClassCastException for any other NavRoute.
            val exerciseDetailsRoute = route as VideoRoutes.ExerciseDetails
            // Run inside with so that the route is the receiver getExerciseDetailsSharedData needs
            // when called on the stack entry.
            val data = with(exerciseDetailsRoute) { stackEntry.getExerciseDetailsSharedData() }

            ExerciseDetailsScreen(
                exerciseId = data.exerciseId,
                workoutId = data.workoutId
            )
        }
    }
}
