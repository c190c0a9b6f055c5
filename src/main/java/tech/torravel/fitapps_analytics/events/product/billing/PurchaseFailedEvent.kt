/*
 * Builds the failure event for a purchase attempt, named by EVENT_NAME. The companion's
 * prepareEventParams assembles its parameter map once, and the primary constructor hands that map
 * to ProductEvent along with sendTo and schema. Product-derived entries are null or absent when
 * billingProduct is null.
 */
package tech.torravel.fitapps_analytics.events.product.billing

import tech.torravel.fitapps_analytics.EventSchema
import tech.torravel.fitapps_analytics.analytics.AnalyticsType
import tech.torravel.fitapps_analytics.events.product.ProductEvent
import tech.torravel.fitapps_analytics.model.AnalyticBillingProduct

data class PurchaseFailedEvent(
    private val screen: String?,
    private val isInApp: Boolean?,
    private val abTestName: String?,
    private val errorCode: Int,
    private val billingProduct: AnalyticBillingProduct?,
    private val additionalParams: Map<String, Any> = emptyMap(),
    override val sendTo: Set<AnalyticsType> = AnalyticsType.Scope.PRODUCT,
    private val schema: EventSchema? = null
) : ProductEvent(
    eventName = EVENT_NAME,
    eventParams = prepareEventParams(
        screen = screen,
        isInApp = isInApp,
        abTestName = abTestName,
        errorCode = errorCode,
        billingProduct = billingProduct,
        additionalParams = additionalParams
    ),
    sendTo = sendTo,
    schema = schema
) {
    companion object {
        private const val EVENT_NAME = "unlock__any_plan__fail"

        private fun prepareEventParams(
            screen: String?,
            isInApp: Boolean?,
            abTestName: String?,
            errorCode: Int,
            billingProduct: AnalyticBillingProduct?,
            additionalParams: Map<String, Any>
        ): Map<String, Any?> {

            // Null values are kept as entries. The error code is wrapped in a one-element list, so
            // 7 becomes [7].
            val params = mapOf(
                "screen" to screen,
                "error" to listOf(errorCode),
                "ab_test_name" to abTestName,
                "is_in_app" to isInApp,
                "product" to billingProduct?.productId,
                "type" to billingProduct?.type
            )

            // A null product contributes no duration entries.
            val durationParams = billingProduct?.generateDurationParams() ?: emptyMap()

            // Map plus lets later maps win on duplicate keys, so additionalParams override
            // duration params, which in turn override the base entries.
            return params + durationParams + additionalParams
        }
    }
}
