/*
 * Handles leaving the video player by back press. It records the workout's completion analytics
 * from the player controller's current figures, stops the player service if one is bound, and
 * restores portrait orientation when needed. Only after all that does it hand control to the
 * supplied back handler.
 */
package com.zenlevan.ui.video.player

import android.app.Service
import android.view.View
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import java.time.Duration
import tech.torravel.fitapps_analytics.AnalyticsTracker

internal class VideoPlayerBackPressAction(
    private val playerController: FitWorkoutPlayerController,
    private val analyticsTracker: AnalyticsTracker,
    private val view: View,
    private val onBackPressed: () -> Unit,
    private val playerServiceNullableDelegate: State<VideoPlayerService?>,
    private val orientationDelegate: MutableState<Int>,
) : () -> Unit {
    override fun invoke() {
        playerController.run {
            // Reads stopwatch.value with !!, so the stopwatch must hold a value when back is
            // pressed; otherwise this throws a NullPointerException before any teardown runs.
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
        // Both service calls are skipped while no service is bound; STOP_FOREGROUND_REMOVE also
        // removes the foreground notification.
        playerServiceNullableDelegate.value?.stopForeground(Service.STOP_FOREGROUND_REMOVE)
        playerServiceNullableDelegate.value?.stopSelf()
        view.setPortraitOrientationIfNeeded(orientationDelegate.value)
        onBackPressed()
    }
}
