/*
 * Wraps a billing product for the UI, with one sealed case for each product kind.
 */
package tech.torravel.fitapps_billing_ui.domain

import tech.torravel.fitapps_billing.domain.model.product.Product

sealed class UiProduct {
    abstract val product: Product

    data class Subscription(override val product: Product.Subscription) : UiProduct()
    data class InAppProduct(override val product: Product.InAppProduct) : UiProduct()
}
