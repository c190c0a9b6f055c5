/*
 * Forwards a fixed set of analytics events to Intercom and returns every event unchanged.
 * intercept calls trySendToIntercom, which checks the event key against the allow-list and, on a
 * match, passes the key and params to IntercomManager.
 */
package com.zenlevan.domain.analytics.intercom

import com.zenlevan.analytics.tracker.FCAnalyticsInterceptor
import com.zenlevan.analytics.tracker.FCAnalyticsInterceptorInteraction
import com.zenlevan.domain.intercom.IntercomManager
import javax.inject.Inject

class IntercomEventInterceptor @Inject constructor(
    private val intercom: IntercomManager,
) : FCAnalyticsInterceptor {

    override fun intercept(
        interaction: FCAnalyticsInterceptorInteraction,
        event: FCAnalyticsInterceptor.Event,
    ): FCAnalyticsInterceptor.Event {
        trySendToIntercom(event)
        return event
    }

    private fun trySendToIntercom(event: FCAnalyticsInterceptor.Event) {
        // Only an exact key match is sent; any other event is skipped without notice.
        if (INTERCOM_ALLOWED_EVENTS.contains(event.key)) {
            intercom.trackEvent(event.key, event.params)
        }
    }

    companion object {
        private val INTERCOM_ALLOWED_EVENTS = listOf(
            "daily_plan__tasks__completed",
            "player__training__complete",
            "weight_tracker__weight__add",
            "pedometer_step_goal__reached",
            "fasting__start__click",
            "fasting__stop__click",
        )
    }
}
