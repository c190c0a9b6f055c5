/*
 * Builds domain purchase models from Play Billing Purchase objects, with one function per product
 * kind. The caller passes in the already-mapped Product, which is attached as given rather than
 * looked up here.
 */
package tech.torravel.fitapps_billing.domain.mapper

import com.android.billingclient.api.Purchase as BillingPurchase
import tech.torravel.fitapps_billing.domain.model.product.Product
import tech.torravel.fitapps_billing.domain.model.purchase.InAppProductPurchase
import tech.torravel.fitapps_billing.domain.model.purchase.SubscriptionPurchase

internal fun BillingPurchase.toSubscriptionPurchase(subscription: Product.Subscription): SubscriptionPurchase {
    return SubscriptionPurchase(
        token = purchaseToken,
        orderId = orderId ?: "",
        acknowledged = isAcknowledged,
        packageName = packageName,
        purchaseTime = purchaseTime,
        isAutoRenewing = isAutoRenewing,
        quantity = quantity,
        product = subscription,
    )
}

/**
 * Uses the same field mapping as toSubscriptionPurchase, including isAutoRenewing and quantity,
 * but builds an InAppProductPurchase.
 */
internal fun BillingPurchase.toInAppProductPurchase(inAppProduct: Product.InAppProduct): InAppProductPurchase {
    return InAppProductPurchase(
        token = purchaseToken,
        orderId = orderId ?: "",
        acknowledged = isAcknowledged,
        packageName = packageName,
        purchaseTime = purchaseTime,
        isAutoRenewing = isAutoRenewing,
        quantity = quantity,
        product = inAppProduct,
    )
}
