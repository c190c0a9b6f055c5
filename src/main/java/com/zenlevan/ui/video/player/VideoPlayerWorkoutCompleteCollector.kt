/*
 * Reacts to each workout completion event. After checking that the coroutine is still active, it
 * sends completion analytics built from the player controller, stops the bound player service and
 * restores portrait orientation when needed. Finally it navigates to the completion screen with
 * the event, the schedule and the welcome flag.
 */
package com.zenlevan.ui.video.player

import android.view.View
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.zenlevan.ui.video.navigation.CompleteWorkoutSharedData
import com.zenlevan.workout.domain.WorkoutComplete
import java.time.Duration
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.FlowCollector
import tech.torravel.fitapps_analytics.AnalyticsTracker

internal class VideoPlayerWorkoutCompleteCollector(
    private val playerController: FitWorkoutPlayerController,
    private val analyticsTracker: AnalyticsTracker,
    private val view: View,
    private val isWelcomeWorkout: Boolean,
    private val navigateToWorkoutComplete: (data: CompleteWorkoutSharedData) -> Unit,
    private val playerServiceNullableDelegate: State<VideoPlayerService?>,
    private val orientationDelegate: MutableState<Int>,
) : FlowCollector<WorkoutComplete> {
    override suspend fun emit(value: WorkoutComplete) {
        // Throws CancellationException if the collecting coroutine was cancelled, so a late event
        // neither records analytics nor navigates.
        currentCoroutineContext().ensureActive()
        with(playerController) {
            // stopwatch.value must be non-null here, or the !! throws before any navigation.
            trackWorkoutComplete(
                analyticsTracker = analyticsTracker,
                workoutType = workoutType,
                workoutId = workoutId,
                workoutProgress = calculateProgress(),
                timeSpent = stopwatch.value!!,
                factWorkoutDuration = factWorkoutDuration,
                prescribedTimeSpent = Duration.ofMillis(prescribedDuration),
                workoutSchedule = workoutSchedule
            )
        }

        // Skipped when no service is bound.
        playerServiceNullableDelegate.value?.stopSelf()

        view.setPortraitOrientationIfNeeded(orientationDelegate.value)
        val navigationData = CompleteWorkoutSharedData(
            workoutComplete = value,
            workoutSchedule = playerController.workoutSchedule,
            isWelcomeWorkout = isWelcomeWorkout,
        )
        // Navigation runs last, after the service teardown and orientation reset.
        navigateToWorkoutComplete(navigationData)
    }
}
