/*
 * Declares what a host supplies to the workout module: a notification icon, two flags, and hooks
 * for insights, rate-us review, workout completion, and the user's gender key, several of them
 * suspending.
 */
package com.zenlevan.workout.environment

import android.app.Activity
import androidx.annotation.DrawableRes
import kotlinx.coroutines.CoroutineScope

interface WorkoutModuleEnvironment {
    /**
     * Must be a drawable resource id.
     */
    @get:DrawableRes
    val notificationIconRes: Int
    val isDebugModeEnable: Boolean
    val isNeedToShowIdentifiers: Boolean

    suspend fun loadAndTrackWorkoutInsights()
    fun needToShowRateUs()
    suspend fun completeWorkoutTask()
    suspend fun setHasCompletedWorkout()
    fun collectAndLaunchRateUsReview(scope: CoroutineScope, activity: Activity)
    suspend fun getUserGenderKey(): String
    fun clearInsightsCache()
}
