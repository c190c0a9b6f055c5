/*
 * Shows the workout-complete screen for one back-stack entry. The generic route is narrowed to
 * VideoRoutes.CompleteWorkout and its shared data is read from the entry. The data's fields go to
 * WorkoutCompleteScreen, together with back and select callbacks built on the controller from
 * LocalNavController.
 */
package com.zenlevan.workout.ui.video

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.NavBackStackEntry
import com.zenlevan.workout.ui.complete.WorkoutCompleteScreen
import com.zenlevan.workout.ui.video.navigation.VideoRoutes
import tech.torravel.fitapps_compose_core.navigation.LocalNavController
import tech.torravel.fitapps_compose_core.navigation.NavRoute

@Composable
fun CompleteWorkoutContent(
    route: NavRoute,
    entry: NavBackStackEntry,
    returnToMainScreen: () -> Unit,
) {
    // Throws ClassCastException for any other route type; after it, route is smart-cast, which the
    // getter below relies on.
    route as VideoRoutes.CompleteWorkout

    val bottomNavController = LocalNavController.current
    val workoutCompleteSharedData = route.getCompleteWorkoutSharedData(entry)

    WorkoutCompleteScreen(
        workoutComplete = workoutCompleteSharedData.workoutComplete,
        workoutSchedule = workoutCompleteSharedData.workoutSchedule,
        isWelcomeWorkout = workoutCompleteSharedData.isWelcomeWorkout,
        onBack = remember(bottomNavController) {
            CompleteWorkoutBack(bottomNavController)
        },
        returnToMainScreen = returnToMainScreen,
        onSelect = remember(bottomNavController) {
            CompleteWorkoutSelect(
                navController = bottomNavController
            )
        }
    )
}
