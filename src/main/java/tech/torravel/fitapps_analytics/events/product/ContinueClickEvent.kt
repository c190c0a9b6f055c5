/*
 * Builds a continue-click product event named from the screen id. When tracked, it first stores
 * its params as user properties for the same destinations, then runs the normal ProductEvent
 * tracking.
 */
package tech.torravel.fitapps_analytics.events.product

import tech.torravel.fitapps_analytics.AnalyticsManager
import tech.torravel.fitapps_analytics.EventSchema
import tech.torravel.fitapps_analytics.analytics.AnalyticsType

data class ContinueClickEvent(
    val screenId: String,
    val params: Map<String, Any>? = null,
    val sendUserProperties: Boolean = true,
    override val sendTo: Set<AnalyticsType> = AnalyticsType.Scope.PRODUCT,
    private val schema: EventSchema? = null,
) : ProductEvent(
    eventName = String.format(CONTINUE_CLICK, screenId),
    eventParams = params ?: emptyMap(),
    sendTo = sendTo,
    schema = schema,
) {

    companion object {
        private const val CONTINUE_CLICK = "%s__continue__click"
    }

    override fun track(
        analyticsManager: AnalyticsManager,
        defaultParams: Map<String, Any?>?,
    ) {
        // Null params, the default, skip this step, while the constructor still turns them into an
        // empty event-params map.
        if (sendUserProperties && params != null) {
            analyticsManager.setUserProperties(sendTo, params)
        }
        super.track(analyticsManager, defaultParams)
    }
}
