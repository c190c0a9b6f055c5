/*
 * Adapts a NavController into a one-argument callback: each call hands the received
 * ExerciseDetailsSharedData and the held controller to VideoRoutes.ExerciseDetails.navigate.
 */
package com.zenlevan.workout.ui.video

import androidx.navigation.NavController

import com.zenlevan.workout.ui.video.navigation.ExerciseDetailsSharedData
import com.zenlevan.workout.ui.video.navigation.VideoRoutes

internal class ExerciseDetailsNavigation(private val navController: NavController) :
    (ExerciseDetailsSharedData) -> Unit {
    override fun invoke(data: ExerciseDetailsSharedData) {
        VideoRoutes.ExerciseDetails.navigate(navController, data)
    }
}
