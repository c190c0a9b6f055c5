/*
 * Adapts a NavController into a one-argument callback: each call hands the received
 * CompleteWorkoutSharedData and the held controller to VideoRoutes.CompleteWorkout.navigate.
 */
package com.zenlevan.workout.ui.video

import androidx.navigation.NavController

import com.zenlevan.workout.ui.video.navigation.CompleteWorkoutSharedData
import com.zenlevan.workout.ui.video.navigation.VideoRoutes

internal class CompleteWorkoutNavigation(private val navController: NavController) :
    (CompleteWorkoutSharedData) -> Unit {
    override fun invoke(data: CompleteWorkoutSharedData) {
        VideoRoutes.CompleteWorkout.navigate(navController, data)
    }
}
