/*
 * Builds the event for a continue click on a given product. prepareEventParams forms the map at
 * construction, and ProductEvent receives it along with sendTo and schema. This class adds no
 * tracking logic of its own.
 */
package tech.torravel.fitapps_analytics.events.product.billing

import tech.torravel.fitapps_analytics.EventSchema
import tech.torravel.fitapps_analytics.analytics.AnalyticsType
import tech.torravel.fitapps_analytics.events.product.ProductEvent

data class UnlockContinueClickEvent(
    private val screen: String?,
    private val productId: String,
    private val additionalParams: Map<String, Any> = mapOf(),
    override val sendTo: Set<AnalyticsType> = AnalyticsType.Scope.PRODUCT,
    private val schema: EventSchema? = null
) : ProductEvent(
    eventName = EVENT_NAME,
    eventParams = prepareEventParams(
        screen = screen,
        productId = productId,
        additionalParams = additionalParams
    ),
    sendTo = sendTo,
    schema = schema
) {
    companion object {
        private const val EVENT_NAME = "unlock_any__continue__click"

        /**
         * A key named screen or product in additionalParams replaces the value set here, since the
         * right side of plus wins.
         */
        private fun prepareEventParams(
            screen: String?,
            productId: String,
            additionalParams: Map<String, Any>
        ): Map<String, Any?> =
            mapOf<String, Any?>(
                "screen" to screen,
                "product" to productId
            ) + additionalParams
    }
}
