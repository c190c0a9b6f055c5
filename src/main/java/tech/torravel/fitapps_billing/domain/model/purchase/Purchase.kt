/*
 * Declares the fields shared by the in-app and subscription purchase classes, with isSubs telling
 * the two kinds apart.
 */
package tech.torravel.fitapps_billing.domain.model.purchase

import tech.torravel.fitapps_billing.domain.model.product.Product

interface Purchase {
    val token: String
    val orderId: String
    val acknowledged: Boolean
    val packageName: String
    val purchaseTime: Long
    val isAutoRenewing: Boolean
    val quantity: Int
    val product: Product
    val isSubs: Boolean
}
