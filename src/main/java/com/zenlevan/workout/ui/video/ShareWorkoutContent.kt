/*
 * Shows the share screen for a VideoRoutes.ShareWorkout route. The workout result and the required
 * flag are read from the entry through extension getters defined on the route.
 */
package com.zenlevan.workout.ui.video

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import com.zenlevan.workout.ui.share.ShareWorkoutScreen
import com.zenlevan.workout.ui.video.navigation.VideoRoutes
import tech.torravel.fitapps_compose_core.navigation.NavRoute

@Composable
fun ShareWorkoutContent(
    route: NavRoute,
    entry: NavBackStackEntry,
    returnToMainScreen: () -> Unit,
) {
    route as VideoRoutes.ShareWorkout

    // with(route) brings the route's entry extensions into scope; the cast above must succeed
    // first.
    val isRequired = with(route) { entry.getIsRequired() }

    ShareWorkoutScreen(
        workoutComplete = with(route) { entry.getWorkoutComplete() },
        isRequired = isRequired,
        returnToMainScreen = returnToMainScreen
    )
}
