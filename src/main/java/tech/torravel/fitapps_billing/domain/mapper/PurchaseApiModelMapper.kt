/*
 * Converts domain purchases into the API models for the subscription manager, choosing the
 * subscription or in-app variant by isSubs.
 */
package tech.torravel.fitapps_billing.domain.mapper

import tech.torravel.fitapps_billing.domain.model.purchase.Purchase
import tech.torravel.fitapps_billing.subs_manager.model.PurchaseApiModel

internal fun Purchase.toPurchaseApiModel(): PurchaseApiModel {
    // Both variants carry the same token, acknowledgement flag and package name; only the name of
    // the product ID field differs.
    return if (isSubs) {
        PurchaseApiModel.Subscription(
            token = token,
            subscriptionId = product.productId,
            acknowledged = acknowledged,
            packageName = packageName,
        )
    } else {
        PurchaseApiModel.InAppProduct(
            token = token,
            productId = product.productId,
            acknowledged = acknowledged,
            packageName = packageName,
        )
    }
}

internal fun Collection<Purchase>.toPurchaseApiModelList(): List<PurchaseApiModel> {
    return map { it.toPurchaseApiModel() }
}
