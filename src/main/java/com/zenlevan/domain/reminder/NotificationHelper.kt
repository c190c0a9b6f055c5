package com.zenlevan.domain.reminder

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.zenlevan.analytics.tracker.FCAnalytics
import com.zenlevan.domain.reminder.base.strategy.analytics.AnalyticNotificationStrategy
import javax.inject.Inject

class NotificationHelper @Inject constructor(
    private val analyticsTracker: FCAnalytics,
    private val activityClass: Class<out Activity>,
    private val getAuthTokenInteractorFunction: suspend () -> String?,
) {

    /**
     * Create an intent for starting the specified activity and adds the notification id to it.
     */
    fun createDefaultNotificationIntent(context: Context, id: Int): Intent =
        Intent(context, activityClass)
            .apply {
                // Lets the opened activity tell which notification started it, read back under
                // NOTIFICATION_ID.
                putExtra(NOTIFICATION_ID, id)
            }

    /**
     * Log the event about opening notification.
     * @param strategy The analytic strategy of the notification.
     */
    fun onNotificationClicked(strategy: AnalyticNotificationStrategy) {
        // Every notification open logs this same event name; the feature and function values tell
        // the kinds apart.
        analyticsTracker.trackEvent(
            event = "any_push__open",
            params = mapOf(
                "feature" to strategy.analyticNotificationType,
                "function" to strategy.analyticNotificationSubtype,
            ),
        )
    }

    /**
     * Check if the user is authorized.
     */
    suspend fun isAuthorized(): Boolean = getAuthTokenInteractorFunction.invoke() != null

    companion object {
        /**
         * Extra key shared by the sender and the activity that reads it.
         */
        const val NOTIFICATION_ID = "NOTIFICATION_ID"
    }
}
