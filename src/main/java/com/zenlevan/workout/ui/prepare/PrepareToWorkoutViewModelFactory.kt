/*
 * Lets ViewModelProvider build the view model with a workoutId known only at runtime, through the
 * Hilt assisted factory. Whatever class is requested, it returns a PrepareToWorkoutMviViewModel
 * cast to T.
 */
package com.zenlevan.workout.ui.prepare

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.zenlevan.workout.di.ViewModelFactoryEntryPoint

internal class PrepareToWorkoutViewModelFactory(
    private val viewModelEntryPoint: ViewModelFactoryEntryPoint,
    private val workoutId: Int,
) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        @Suppress("UNCHECKED_CAST")
        return with(viewModelEntryPoint) {
            prepareToWorkoutMviViewModel.create(workoutId) as T
        }
    }
}
