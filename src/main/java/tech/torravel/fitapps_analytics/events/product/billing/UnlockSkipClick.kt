/*
 * Builds the product event sent for a skip click on an unlock screen, passing a fixed name and a
 * screen-keyed parameter map to ProductEvent.
 */
package tech.torravel.fitapps_analytics.events.product.billing

import tech.torravel.fitapps_analytics.EventSchema
import tech.torravel.fitapps_analytics.analytics.AnalyticsType
import tech.torravel.fitapps_analytics.events.product.ProductEvent

data class UnlockSkipClick(
    private val screen: String? = null,
    private val additionalParams: Map<String, Any?> = emptyMap(),
    override val sendTo: Set<AnalyticsType> = AnalyticsType.Scope.PRODUCT,

    private val schema: EventSchema? = null,
) : ProductEvent(
    eventName = EVENT_NAME,
    eventParams = prepareEventParams(
        screen = screen,
        additionalParams = additionalParams,
    ),
    sendTo = sendTo,
    schema = schema,
) {
    companion object {
        private const val EVENT_NAME = "unlock_any__skip__click"

        private fun prepareEventParams(
            screen: String?,
            additionalParams: Map<String, Any?>,
        ): Map<String, Any?> {
            // additionalParams is added last, so an extra "screen" entry replaces the constructor
            // value, and a null screen still appears as a key.
            return mapOf(
                "screen" to screen,
            ) + additionalParams
        }
    }
}
