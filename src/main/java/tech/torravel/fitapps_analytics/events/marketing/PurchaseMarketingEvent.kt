/*
 * Reports a completed purchase to AppsFlyer as two events sent inside the analytics manager's
 * runAsync block. The data class holds the purchase, the user and an optional A/B test name, and
 * track combines them with identifiers fetched from the manager at send time. Both events go only
 * to AppsFlyer. Nothing is sent when sendTo lacks AppsFlyer, even if it holds other types. The
 * standard event is sent first and the detailed event second, within the same block.
 */
package tech.torravel.fitapps_analytics.events.marketing

import tech.torravel.fitapps_analytics.AnalyticsManager
import tech.torravel.fitapps_analytics.analytics.AnalyticsType
import tech.torravel.fitapps_analytics.model.AnalyticsPurchase
import tech.torravel.fitapps_analytics.model.AnalyticsUser

/**
 * sendTo defaults to the marketing scope, and a caller may narrow it; whether it contains
 * APPSFLYER is the only thing track checks.
 */
data class PurchaseMarketingEvent(
    val abTestName: String?,
    val purchasedProduct: AnalyticsPurchase,
    val user: AnalyticsUser,
    override val sendTo: Set<AnalyticsType> = AnalyticsType.Scope.MARKETING,
) : MarketingEvent() {

    /**
     * The detailed event's map is typed Map<String, Any?>, so a null abTestName is still put under
     * ab_test_name. A null age group is sent as an empty string.
     */
    override fun track(analyticsManager: AnalyticsManager) {
        analyticsManager.runAsync {
            // 1) First send the standard purchase event
            if (AnalyticsType.APPSFLYER !in sendTo) return@runAsync
            // Standard purchase event: revenue, currency and order id come from the purchase, and
            // payment_method_type is always the fixed value local.
            analyticsManager.trackEvent(
                sendTo = setOf(AnalyticsType.APPSFLYER),
                eventName = "af_purchase",
                params = mutableMapOf<String, Any>(
                    "af_revenue" to purchasedProduct.product.price,
                    "af_currency" to purchasedProduct.product.currencyCode,
                    "af_order_id" to purchasedProduct.orderId,
                    "payment_method_type" to PARAM_VALUE_LOCAL,
                    "appsflyer_id" to analyticsManager.getAppsFlyerId(),
                ).apply {
                    // Set this parameter only if the user id is not null
                    analyticsManager.getUserId()?.let { put("af_customer_user_id", it) }
                },
            )
            // 2) Send purchase event with details
            analyticsManager.trackEvent(
                sendTo = setOf(AnalyticsType.APPSFLYER),
                eventName = UNLOCK_ANY_PLAN_PURCHASE,
                params = mutableMapOf<String, Any?>(
                    "af_revenue" to purchasedProduct.product.price,
                    "af_currency" to purchasedProduct.product.currencyCode,
                    "af_order_id" to purchasedProduct.orderId,
                    "af_content_id" to purchasedProduct.product.productId,
                    PARAM_FLOW to user.bmiGroup,
                    PARAM_AGE to user.ageGroup.orEmpty(),
                    PARAM_GENDER to user.gender.key,
                    PARAM_IS_IN_APP to true,
                    "ab_test_name" to abTestName,
                    "transaction_id" to purchasedProduct.token,
                    "af_quantity" to purchasedProduct.skus.size,
                    "appsflyer_id" to analyticsManager.getAppsFlyerId(),
                ).apply {
                    // Set this parameter only if the user id is not null
                    analyticsManager.getUserId()?.let { put("af_customer_user_id", it) }
                    // Set this parameter only if the [getFirebaseInstanceId()] is not null
                    analyticsManager.getFirebaseInstanceId()
                        ?.let { put(PARAM_APP_INSTANCE_ID, it) }
                },
            )
        }
    }

    /**
     * Keys and values used by the purchase events; gender, age and flow occupy AppsFlyer's
     * numbered af_param slots 1, 2 and 3, and af_quantity in the detailed event is the count of
     * skus, so two skus give 2.
     */
    companion object {
        private const val PARAM_GENDER = "af_param_1"
        private const val PARAM_AGE = "af_param_2"
        private const val PARAM_FLOW = "af_param_3"
        private const val PARAM_VALUE_LOCAL = "local"
        private const val PARAM_APP_INSTANCE_ID = "app_instance_id"
        private const val PARAM_IS_IN_APP = "is_in_app"
        private const val UNLOCK_ANY_PLAN_PURCHASE = "unlock__any_plan__purchase"
    }
}
