/*
 * Extension functions on FCAnalytics that report pedometer events. Both read the step source from
 * the context at call time. Activation also stores the enabled flag as a user property before it
 * sends its event.
 */
package com.zenlevan.pedometer.util

import android.content.Context

import com.zenlevan.analytics.tracker.FCAnalytics
import com.zenlevan.pedometer.analytic.getInstalledStepTrackingApps
import com.zenlevan.pedometer.analytic.getStepTrackingType

fun FCAnalytics.trackUserPedometerActivated(stepGoal: Int, pedometerEnabled: Boolean, context: Context) {
    setUserProperties(
        mapOf(
            "pedometer_enabled" to pedometerEnabled.toString()
        )
    )
    // The enabled flag goes as a string, matching the user property above, while the daily goal
    // goes as a raw Int.
    trackEvent(
        event = "pedometer__activated",
        params = *arrayOf(
            "pedometer_enabled" to pedometerEnabled.toString(),
            "step_tracker_daily_goal" to stepGoal,
            "steps_source" to context.getStepTrackingType(),
            "apps_installed" to context.getInstalledStepTrackingApps(),
        )
    )
}

fun FCAnalytics.trackUserReachStepGoal(context: Context, stepGoal: Int) {
    trackEvent(
        event = "pedometer_step_goal__reached",
        params = *arrayOf(
            "steps_source" to context.getStepTrackingType(),
            "step_tracker_daily_goal" to stepGoal
        )
    )
}
