/*
 * Builds the successful-purchase event from an AnalyticsPurchase and an optional user, computing
 * its parameter map in prepareEventParams before ProductEvent is constructed. Its track override
 * runs inside analyticsManager.runAsync. It first sets duration user properties, then sends a bare
 * af_purchase event, and finally delegates to the base track with the default params plus the
 * Firebase instance id. The three calls reach the manager in that order.
 */
package tech.torravel.fitapps_analytics.events.product.billing

import tech.torravel.fitapps_analytics.AnalyticsManager
import tech.torravel.fitapps_analytics.EventSchema
import tech.torravel.fitapps_analytics.analytics.AnalyticsType
import tech.torravel.fitapps_analytics.events.product.ProductEvent
import tech.torravel.fitapps_analytics.model.AnalyticBillingProduct
import tech.torravel.fitapps_analytics.model.AnalyticsPurchase
import tech.torravel.fitapps_analytics.model.AnalyticsUser
import tech.torravel.fitapps_analytics.utils.extensions.md5

data class PurchaseProductsEvent(
    private val screen: String?,
    private val isInApp: Boolean?,
    private val abTestName: String?,
    private val purchase: AnalyticsPurchase,
    private val user: AnalyticsUser? = null,
    private val additionalParams: Map<String, Any> = emptyMap(),
    override val sendTo: Set<AnalyticsType> = AnalyticsType.Scope.PRODUCT,
    private val schema: EventSchema? = null
) : ProductEvent(
    eventName = EVENT_NAME,
    eventParams = prepareEventParams(
        screen = screen,
        isInApp = isInApp,
        abTestName = abTestName,
        purchase = purchase,
        user = user,
        additionalParams = additionalParams
    ),
    sendTo = sendTo,
    schema = schema
) {
    companion object {
        private const val EVENT_NAME = "unlock__any_plan__purchase"

        private fun prepareEventParams(
            screen: String?,
            isInApp: Boolean?,
            abTestName: String?,
            purchase: AnalyticsPurchase,
            user: AnalyticsUser?,
            additionalParams: Map<String, Any>
        ): Map<String, Any?> {

            // Only subscription products carry an introductory price; any other product type
            // yields null for af_intro_revenue.
            val introductoryPrice = when (purchase.product) {
                is AnalyticBillingProduct.Subscription -> purchase.product.introductoryPrice
                else -> null
            }

            // With no user, the gender, age and BMI entries are all null.
            val ageGroup = user?.ageGroup
            val bmiGroup = user?.bmiGroup
            val gender = user?.gender?.key
            val params =
                mapOf(
                    "screen" to screen,
                    "ab_test_name" to abTestName,
                    "is_in_app" to isInApp,
                    "product" to purchase.product.productId,
                    "af_currency" to purchase.product.currencyCode,
                    "af_revenue" to purchase.product.price,
                    "af_intro_revenue" to introductoryPrice,
                    "transaction_id" to purchase.token.md5(),
                    "order_id" to purchase.orderId,
                    "af_param_1" to gender,
                    "af_param_2" to ageGroup,
                    "af_param_3" to bmiGroup,
                    "type" to purchase.product.type
                )

            val purchaseParams = purchase.product.generateDurationParams()

            // Later maps win on duplicate keys, so additionalParams override duration params,
            // which override the base entries.
            return params + purchaseParams + additionalParams
        }
    }

    override fun track(
        analyticsManager: AnalyticsManager,
        defaultParams: Map<String, Any?>?
    ) {
        analyticsManager.runAsync {

            // The same duration params computed for the event are also stored as user properties
            // on the sendTo targets.
            analyticsManager.setUserProperties(
                sendTo = sendTo,
                properties = purchase.product.generateDurationParams()
            )

            analyticsManager.trackEvent(
                sendTo = sendTo,
                eventName = "af_purchase"
            )

            val firebaseInstanceId = analyticsManager.getFirebaseInstanceId()

            // defaultParams go in first, so a non-null Firebase id replaces any app_instance_id
            // they already hold. With null defaults and no id, the map is empty.
            val eventParams: Map<String, Any?> = buildMap {
                if (defaultParams != null) {
                    putAll(defaultParams)
                }

                if (firebaseInstanceId != null) {
                    put("app_instance_id", firebaseInstanceId)
                }
            }

            // The base track receives this merged map instead of the caller's defaultParams.
            super.track(analyticsManager, eventParams)
        }
    }
}
