/*
 * Exposes three ViewModel factories from Hilt's activity-level component, so code that Hilt cannot
 * inject into directly can fetch them, for example through EntryPoints.get on an activity.
 */
package com.zenlevan.workout.di

import com.zenlevan.workout.ui.complete.WorkoutCompleteMviViewModel
import com.zenlevan.workout.ui.prepare.PrepareToWorkoutMviViewModel
import com.zenlevan.workout.ui.share.ShareWorkoutViewModel
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent

/**
 * Each property is read on demand, so no field injection is needed.
 */
@EntryPoint
@InstallIn(ActivityComponent::class)
internal interface ViewModelFactoryEntryPoint {

    val shareWorkoutViewModel: ShareWorkoutViewModel.Factory

    val prepareToWorkoutMviViewModel: PrepareToWorkoutMviViewModel.Factory

    val workoutCompleteMviViewModel: WorkoutCompleteMviViewModel.Factory
}
