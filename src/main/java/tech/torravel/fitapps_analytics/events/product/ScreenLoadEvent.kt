/*
 * Builds a screen-load product event named from the screen id, with null params turned into an
 * empty map; tracking is inherited unchanged from ProductEvent.
 */
package tech.torravel.fitapps_analytics.events.product

import tech.torravel.fitapps_analytics.EventSchema
import tech.torravel.fitapps_analytics.analytics.AnalyticsType

data class ScreenLoadEvent(
    val screenId: String,
    val params: Map<String, Any>? = null,
    override val sendTo: Set<AnalyticsType> = AnalyticsType.Scope.PRODUCT,
    private val schema: EventSchema? = null,
) : ProductEvent(
    eventName = String.format(SCREEN_LOAD_PATTERN, screenId),
    eventParams = params ?: emptyMap(),
    sendTo = sendTo,
    schema = schema,
) {
    companion object {
        /**
         * For example, screenId "home" gives the event name "home__screen__load".
         */
        private const val SCREEN_LOAD_PATTERN = "%s__screen__load"
    }
}
