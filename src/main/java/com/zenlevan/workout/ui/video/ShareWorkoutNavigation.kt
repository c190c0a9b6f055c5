/*
 * Adapts a NavController into a one-argument callback that opens VideoRoutes.ShareWorkout.
 */
package com.zenlevan.workout.ui.video

import androidx.navigation.NavController

import com.zenlevan.workout.navigation.ShareWorkoutSharedData
import com.zenlevan.workout.ui.video.navigation.VideoRoutes

internal class ShareWorkoutNavigation(
    private val navController: NavController
) : (ShareWorkoutSharedData) -> Unit {
    override fun invoke(shareWorkout: ShareWorkoutSharedData) {
        // The shared data is not passed as one object: its workoutComplete and isRequired fields
        // go to navigate as separate named arguments.
        VideoRoutes.ShareWorkout.navigate(
            navController = navController,
            workoutComplete = shareWorkout.workoutComplete,
            isRequired = shareWorkout.isRequired,
        )
    }
}
