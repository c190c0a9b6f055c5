/*
 * Pairs a purchase's token, order id and skus with the billed product.
 */
package tech.torravel.fitapps_analytics.billing_analytic.model

data class AnalyticPurchasedProduct(
    val token: String,
    val orderId: String,
    val skus: List<String>,
    val product: AnalyticBilling,
)
