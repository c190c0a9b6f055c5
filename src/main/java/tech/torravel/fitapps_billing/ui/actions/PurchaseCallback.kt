/*
 * Receives purchase results: a validation outcome, a completed purchase, or a failure reported as
 * an integer response code.
 */
package tech.torravel.fitapps_billing.ui.actions

import tech.torravel.fitapps_billing.domain.model.purchase.Purchase
import tech.torravel.fitapps_billing.domain.model.purchase.PurchaseValidationResult

interface PurchaseCallback {
    fun onPurchaseValidationResult(result: PurchaseValidationResult)
    fun onPurchaseSuccess(purchase: Purchase)
    fun onPurchaseFailure(responseCode: Int)
}
