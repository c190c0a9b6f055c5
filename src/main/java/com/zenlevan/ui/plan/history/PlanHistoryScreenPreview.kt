/*
 * Previews the history content with fixed data passed in as static PagingData. The list holds
 * three identical entries, each pairing two stub workouts with 1000 of 5000 steps at the current
 * time, and the content is shown with loading and premium both turned on.
 */
package com.zenlevan.ui.plan.history

import androidx.compose.runtime.Composable
import androidx.paging.PagingData
import androidx.paging.compose.collectAsLazyPagingItems
import com.zenlevan.workout.domain.CompletedWorkout
import com.zenlevan.workout.domain.CompletedWorkoutWithStepData
import java.time.LocalDateTime
import kotlinx.coroutines.flow.flowOf
import tech.torravel.fitapps_step_tracker.domain.model.DailySteps

@GlobalPreviews
@Composable
fun PlanHistoryScreenPreview() {
    // The copy gives the two stub workouts distinct ids, 0 and 1.
    val completedWorkouts = List(2) { CompletedWorkout.STUB.copy(id = it) }
    val completedWorkoutWithStepData = CompletedWorkoutWithStepData(
        completedWorkouts,
        DailySteps(steps = 1000, goal = 5000),
        LocalDateTime.now(),
    )
    val completedWorkoutWithStepDataList = listOf(
        completedWorkoutWithStepData,
        completedWorkoutWithStepData,
        completedWorkoutWithStepData,
    )
    // The trailing lambda is empty, so that callback does nothing in the preview.
    PlanHistoryContent(
        completedWorkouts = flowOf(PagingData.from(completedWorkoutWithStepDataList)).collectAsLazyPagingItems(),
        isLoading = true,
        isPremiumAvailable = true,
    ) {}
}
