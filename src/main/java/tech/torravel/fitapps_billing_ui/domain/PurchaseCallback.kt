/*
 * Reports the result of a purchase: the purchase itself, or a failure response code.
 */
package tech.torravel.fitapps_billing_ui.domain

import tech.torravel.fitapps_billing.domain.model.purchase.Purchase

interface PurchaseCallback {
    fun onPurchaseSuccess(purchase: Purchase)
    fun onPurchaseFailure(responseCode: Int)
}
