/*
 * Adds a session_type parameter to each analytics event, read from the controller's current
 * session type when the event is intercepted. The controller is fetched through a Provider on each
 * call rather than at construction.
 */
package com.zenlevan.domain.analytics

import com.zenlevan.analytics.tracker.FCAnalyticsInterceptor
import com.zenlevan.analytics.tracker.FCAnalyticsInterceptorInteraction
import com.zenlevan.user.model.SessionType
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.coroutines.CoroutineScope

class SessionTypeAnalyticsEventInterceptor @Inject constructor(
    private val sessionTypeAnalyticsController: Provider<SessionTypeAnalyticsController>,
) : FCAnalyticsInterceptor {

    override suspend fun init(interaction: FCAnalyticsInterceptorInteraction, scope: CoroutineScope) {
        super.init(interaction, scope)
    }

    override fun intercept(
        interaction: FCAnalyticsInterceptorInteraction,
        event: FCAnalyticsInterceptor.Event,
    ): FCAnalyticsInterceptor.Event {
        // The event's own params are put after session_type, so an event that already carries
        // session_type keeps its own value; for example, {session_type=x} stays x.
        return event.copy(
            params = mutableMapOf<String, Any>().apply {
                // The value is read without waiting, so before the controller's load finishes no
                // session_type is added.
                mapToAnalyticsValue(sessionTypeAnalyticsController.get().sfSessionType.value)
                    ?.let { put("session_type", it) }
            }.apply {
                event.params?.let(this::putAll)
            }
        )
    }

    /**
     * Types other than deep link and notification, and null, all map to null: no session_type is
     * sent then.
     */
    private fun mapToAnalyticsValue(sessionType: SessionType?) = when(sessionType) {
        SessionType.DEEP_LINK -> "deep_link"
        SessionType.NOTIFICATION -> "notification"
        else -> null
    }
}
