/*
 * Declares what the weight tracker needs from its host: reading and saving a target weight,
 * rate-us prompting, statistics updates and task completion.
 */
package com.zenlevan.weight_tracker.environment

import android.app.Activity
import kotlinx.coroutines.CoroutineScope

interface WeightTrackerEnvironment {
    suspend fun getTargetWeightPlanSettings(): Double?

    suspend fun updateTargetWeightPlanSettings(weightMetric: Double)

    fun collectAndLaunchRateUsReview(scope: CoroutineScope, activity: Activity)

    fun needToShowRateUs()

    suspend fun updateWeightStatisticData()

    suspend fun completeWeightTrackerTask()
}
