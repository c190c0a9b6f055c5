/*
 * Starts a session by giving it a fresh random UUID, and reports the session's start and end as
 * product-scope analytics events. Each event carries that id and the current time, converted with
 * toUtc and formatted with ISO_INSTANT. The base class decides when to call these hooks, and both
 * hooks track through the manager it stores.
 */
package tech.torravel.fitapps_analytics.features.session_monitor

import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.util.UUID
import tech.torravel.fitapps_analytics.EventSchema
import tech.torravel.fitapps_analytics.analytics.AnalyticsType
import tech.torravel.fitapps_analytics.events.product.CustomProductEvent
import tech.torravel.fitapps_core.extention.toUtc

class DefaultSessionMonitor(foregroundDebounceEnabled: Boolean = true) :
    SessionMonitor(foregroundDebounceEnabled) {

    /**
     * Stays null until the first start and is not cleared on finish, so the end event reuses the
     * id of the session that just closed.
     */
    override var sessionId: String? = null
        private set

    private val dateFormatter: DateTimeFormatter = DateTimeFormatter.ISO_INSTANT

    override fun onSessionStarted() {
        sessionId = UUID.randomUUID().toString()

        CustomProductEvent(
            SessionAnalyticsEvents.SESSION_START,
            mapOf(
                SessionAnalyticsParams.SESSION_ID to sessionId,
                SessionAnalyticsParams.DATE
                        to LocalDateTime.now().toUtc().format(dateFormatter)
            ),
            AnalyticsType.Scope.PRODUCT,
            EventSchema("com.garlania.unified.android")
        ).track(analyticsManager)
    }

    override fun onSessionFinished() {
        CustomProductEvent(
            SessionAnalyticsEvents.SESSION_END,
            mapOf(
                SessionAnalyticsParams.SESSION_ID to sessionId,
                SessionAnalyticsParams.DATE
                        to LocalDateTime.now().toUtc().format(dateFormatter)
            ),
            AnalyticsType.Scope.PRODUCT,
            EventSchema("com.garlania.unified.android")
        ).track(analyticsManager)
    }
}
