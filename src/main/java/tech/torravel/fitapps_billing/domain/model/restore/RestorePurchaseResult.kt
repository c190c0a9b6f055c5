/*
 * Pairs a restore outcome with a list of purchases.
 */
package tech.torravel.fitapps_billing.domain.model.restore

import tech.torravel.fitapps_billing.domain.model.purchase.Purchase

data class RestorePurchaseResult(
    val result: RestoreResult,
    val purchases: List<Purchase>,
)
