/*
 * Builds the product analytics event sent when an unlock screen loads. The constructor values
 * become a parameter map, which is passed with a fixed event name to ProductEvent.
 */
package tech.torravel.fitapps_analytics.events.product.billing

import tech.torravel.fitapps_analytics.EventSchema
import tech.torravel.fitapps_analytics.analytics.AnalyticsType
import tech.torravel.fitapps_analytics.events.product.ProductEvent

data class UnlockScreenLoadEvent(
    private val screen: String?,
    private val abTestName: String?,
    private val isInApp: Boolean?,
    private val additionalParams: Map<String, Any?> = emptyMap(),
    override val sendTo: Set<AnalyticsType> = AnalyticsType.Scope.PRODUCT,

    private val schema: EventSchema? = null,
) : ProductEvent(
    eventName = EVENT_NAME,
    eventParams = prepareEventParams(
        screen = screen,
        abTestName = abTestName,
        isInApp = isInApp,
        additionalParams = additionalParams,
    ),
    sendTo = sendTo,
    schema = schema,
) {

    companion object {
        private const val EVENT_NAME = "unlock_any__screen__load"

        private fun prepareEventParams(
            screen: String?,
            abTestName: String?,
            isInApp: Boolean?,
            additionalParams: Map<String, Any?>,
        ): Map<String, Any?> {
            // Map plus map lets additionalParams override any of the three fixed keys that shares
            // its name, so an extra is_in_app=true wins over the constructor value. Null values
            // stay in the map as keys.
            return mapOf(
                "screen" to screen,
                "ab_test_name" to abTestName,
                "is_in_app" to isInApp,
            ) + additionalParams
        }
    }
}
