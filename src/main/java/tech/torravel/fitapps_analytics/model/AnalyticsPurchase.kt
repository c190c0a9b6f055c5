/*
 * Groups a purchase's token, order id and SKUs with its billing product.
 */
package tech.torravel.fitapps_analytics.model

data class AnalyticsPurchase(
    val token: String,
    val orderId: String,
    val skus: List<String>,
    val product: AnalyticBillingProduct
)
