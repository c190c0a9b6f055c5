/*
 * Builds a back-click product event named from the screen id; params, destinations and schema pass
 * unchanged to ProductEvent, which does the tracking.
 */
package tech.torravel.fitapps_analytics.events.product

import tech.torravel.fitapps_analytics.EventSchema
import tech.torravel.fitapps_analytics.analytics.AnalyticsType

data class BackClickEvent(
    val screenId: String,
    val params: Map<String, Any> = emptyMap(),
    override val sendTo: Set<AnalyticsType> = AnalyticsType.Scope.PRODUCT,
    private val schema: EventSchema? = null,
) : ProductEvent(
    eventName = String.format(BACK_CLICK_PATTERN, screenId),
    eventParams = params,
    sendTo = sendTo,
    schema = schema,
) {

    companion object {
        /**
         * For example, screenId "home" gives the event name "home__back__click".
         */
        const val BACK_CLICK_PATTERN = "%s__back__click"
    }
}
