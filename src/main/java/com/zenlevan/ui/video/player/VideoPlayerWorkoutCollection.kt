/*
 * Collects workout completion events with a VideoPlayerWorkoutCompleteCollector. For each event it
 * receives, the collector tracks analytics, stops the service, resets orientation and navigates to
 * the completion screen.
 */
package com.zenlevan.ui.video.player

import android.view.View
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.zenlevan.ui.video.navigation.CompleteWorkoutSharedData
import com.zenlevan.workout.domain.WorkoutComplete
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.take
import tech.torravel.fitapps_analytics.AnalyticsTracker

/**
 * With onlyOnce true, take(1) cancels the upstream after the first event, so navigation happens at
 * most once; otherwise every event repeats the whole sequence. Suspends until the flow completes
 * or the caller is cancelled.
 */
internal suspend fun Flow<WorkoutComplete>.collectWorkoutComplete(
    onlyOnce: Boolean,
    playerController: FitWorkoutPlayerController,
    analyticsTracker: AnalyticsTracker,
    view: View,
    isWelcomeWorkout: Boolean,
    navigateToWorkoutComplete: (data: CompleteWorkoutSharedData) -> Unit,
    playerServiceNullableDelegate: State<VideoPlayerService?>,
    orientationDelegate: MutableState<Int>,
) {
    (if (onlyOnce) take(1) else this).collect(
        VideoPlayerWorkoutCompleteCollector(
            playerController = playerController,
            analyticsTracker = analyticsTracker,
            view = view,
            isWelcomeWorkout = isWelcomeWorkout,
            navigateToWorkoutComplete = navigateToWorkoutComplete,
            playerServiceNullableDelegate = playerServiceNullableDelegate,
            orientationDelegate = orientationDelegate,
        )
    )
}
