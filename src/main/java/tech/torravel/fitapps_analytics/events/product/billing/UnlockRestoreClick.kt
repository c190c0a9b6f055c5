/*
 * Builds the event for a restore click, carrying only the screen plus any extra params. The map is
 * made once, at construction, and passed to ProductEvent, whose own sending applies because track
 * is not overridden.
 */
package tech.torravel.fitapps_analytics.events.product.billing

import tech.torravel.fitapps_analytics.EventSchema
import tech.torravel.fitapps_analytics.analytics.AnalyticsType
import tech.torravel.fitapps_analytics.events.product.ProductEvent

data class UnlockRestoreClick(
    private val screen: String?,
    private val additionalParams: Map<String, Any> = mapOf(),
    override val sendTo: Set<AnalyticsType> = AnalyticsType.Scope.PRODUCT,
    private val schema: EventSchema? = null
) : ProductEvent(
    eventName = EVENT_NAME,
    eventParams = prepareEventParams(
        screen = screen,
        additionalParams = additionalParams
    ),
    sendTo = sendTo,
    schema = schema
) {
    companion object {
        private const val EVENT_NAME = "unlock_any__restore__click"

        /**
         * A null screen is kept as a null entry, and a screen key in additionalParams replaces it.
         */
        private fun prepareEventParams(
            screen: String?,
            additionalParams: Map<String, Any>
        ): Map<String, Any?> =
            mapOf<String, Any?>(
                "screen" to screen
            ) + additionalParams
    }
}
