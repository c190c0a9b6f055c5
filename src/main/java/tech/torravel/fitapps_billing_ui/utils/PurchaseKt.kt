/*
 * Converts a purchase into an analytics record with its token, order id, single product id and
 * product details.
 */
@file:JvmName("PurchaseKt")

package tech.torravel.fitapps_billing_ui.utils

import tech.torravel.fitapps_analytics.model.AnalyticsPurchase
import tech.torravel.fitapps_billing.domain.model.purchase.Purchase

internal fun Purchase.toAnalyticsPurchasedProduct(): AnalyticsPurchase {
    return AnalyticsPurchase(token, orderId, listOf(product.productId), product.toAnalyticBilling())
}
