/*
 * Builds the event that reports which products a screen was configured with and whether that
 * config failed. prepareEventParams forms the map once, at construction, and passes it with sendTo
 * and schema to ProductEvent, which does the sending.
 */
package tech.torravel.fitapps_analytics.events.product.billing

import tech.torravel.fitapps_analytics.EventSchema
import tech.torravel.fitapps_analytics.analytics.AnalyticsType
import tech.torravel.fitapps_analytics.events.product.ProductEvent

data class UnlockConfigEvent(
    private val screen: String?,
    private val wasError: Boolean,
    private val screenProducts: List<String>,
    private val additionalParams: Map<String, Any> = mapOf(),
    override val sendTo: Set<AnalyticsType> = AnalyticsType.Scope.PRODUCT,
    private val schema: EventSchema? = null
) : ProductEvent(
    eventName = EVENT_NAME,
    eventParams = prepareEventParams(
        screen = screen,
        wasError = wasError,
        screenProducts = screenProducts,
        additionalParams = additionalParams
    ),
    sendTo = sendTo,
    schema = schema
) {
    companion object {
        private const val EVENT_NAME = "unlock_any__screen__config"

        /**
         * The products list is stored as a single value and is not spread into separate keys. A
         * null screen stays as a null entry, and additionalParams overrides screen, products or
         * failed_config on duplicate keys.
         */
        private fun prepareEventParams(
            screen: String?,
            wasError: Boolean,
            screenProducts: List<String>,
            additionalParams: Map<String, Any>
        ): Map<String, Any?> =
            mapOf<String, Any?>(
                "screen" to screen,
                "products" to screenProducts,
                "failed_config" to wasError,
            ) + additionalParams
    }
}
