/*
 * Represents a one-time in-app product purchase: the shared Purchase fields, with the product
 * typed as an in-app product.
 */
package tech.torravel.fitapps_billing.domain.model.purchase

import tech.torravel.fitapps_billing.domain.model.product.Product

data class InAppProductPurchase(
    override val token: String,
    override val orderId: String,
    override val acknowledged: Boolean,
    override val packageName: String,
    override val purchaseTime: Long,
    override val isAutoRenewing: Boolean,
    override val quantity: Int,
    override val product: Product.InAppProduct
) : Purchase {
    /**
     * Fixed to false so callers can tell this apart from a subscription purchase.
     */
    override val isSubs: Boolean = false
}
