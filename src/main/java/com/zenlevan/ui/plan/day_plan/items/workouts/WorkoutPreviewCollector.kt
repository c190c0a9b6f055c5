/*
 * Turns each emitted Bundle into navigation to the video player for the view model's current
 * workout. The emitted value itself is never read; only its arrival triggers navigation.
 */
package com.zenlevan.ui.plan.day_plan.items.workouts

import android.os.Bundle
import com.zenlevan.workout.ui.video.VideoPlayerArgs
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.FlowCollector

internal class WorkoutPreviewCollector<T : Bundle>(
    private val model: PlanWorkoutViewModel,
    private val navigator: WorkoutCardNavigator
): FlowCollector<T> {
    override suspend fun emit(value: T) {
        // Throws CancellationException if the collecting coroutine was cancelled, so no navigation
        // starts after cancellation.
        currentCoroutineContext().ensureActive()
        // If the model's workout is still null when a value arrives, that emission is dropped with
        // no navigation.
        model.workout.value?.let { workout ->
            navigator.onWorkoutClicked(
                VideoPlayerArgs.createParams(
                    workout.id,
                    workout.workoutType.id,
                    model.date,
                    "plan"
                )
            )
        }
    }
}
