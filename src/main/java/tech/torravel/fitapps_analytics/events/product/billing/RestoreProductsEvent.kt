/*
 * Builds the analytics event for a restored purchase. prepareEventParams turns the screen, the
 * flags and the AnalyticsPurchase into the parameter map given to ProductEvent at construction.
 * track also writes the product's duration parameters as user properties, then hands the send to
 * ProductEvent.
 */
package tech.torravel.fitapps_analytics.events.product.billing

import tech.torravel.fitapps_analytics.AnalyticsManager
import tech.torravel.fitapps_analytics.EventSchema
import tech.torravel.fitapps_analytics.analytics.AnalyticsType
import tech.torravel.fitapps_analytics.events.product.ProductEvent
import tech.torravel.fitapps_analytics.model.AnalyticsPurchase
import tech.torravel.fitapps_analytics.utils.extensions.md5

data class RestoreProductsEvent(
    private val screen: String?,
    private val isInApp: Boolean?,
    private val abTestName: String?,
    private val purchase: AnalyticsPurchase,
    private val additionalParams: Map<String, Any> = mapOf(),
    override val sendTo: Set<AnalyticsType> = AnalyticsType.Scope.PRODUCT,
    private val schema: EventSchema? = null
) : ProductEvent(
    EVENT_NAME,
    prepareEventParams(screen, isInApp, abTestName, purchase, additionalParams),
    sendTo,
    schema
) {

    override fun track(
        analyticsManager: AnalyticsManager,
        defaultParams: Map<String, Any?>?
    ) {
        // This runs before super.track, so the duration params reach the same sendTo targets as
        // user properties ahead of the event, which also carries them.
        analyticsManager.setUserProperties(
            sendTo = sendTo,
            purchase.product.generateDurationParams()
        )

        super.track(
            analyticsManager = analyticsManager,
            defaultParams = defaultParams
        )
    }

    companion object {
        private const val EVENT_NAME = "unlock__any_plan__restore"

        private fun prepareEventParams(
            screen: String?,
            isInApp: Boolean?,
            abTestName: String?,
            purchase: AnalyticsPurchase,
            additionalParams: Map<String, Any> = mapOf()
        ): Map<String, Any?> {
            // A null screen, flag or test name stays in the map as a null entry. skus.first()
            // throws NoSuchElementException when skus is empty, which fails construction.
            val map: Map<String, Any?> = mapOf(
                "screen" to screen,
                "ab_test_name" to abTestName,
                "is_in_app" to isInApp,
                "product" to purchase.skus.first(),
                "transaction_id" to purchase.token.md5(),
                "order_id" to purchase.orderId,
                "type" to purchase.product.type,
            )
            // On duplicate keys the right side of plus wins, so additionalParams overrides the
            // duration params, and those override the keys above.
            return map + purchase.product.generateDurationParams() + additionalParams
        }
    }
}
