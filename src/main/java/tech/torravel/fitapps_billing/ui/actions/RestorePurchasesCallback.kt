/*
 * Receives the outcome of restoring purchases, either the restored purchase list or a RestoreError
 * describing the failure.
 */
package tech.torravel.fitapps_billing.ui.actions

import tech.torravel.fitapps_billing.domain.model.purchase.Purchase
import tech.torravel.fitapps_billing.domain.model.restore.RestoreError

interface RestorePurchasesCallback {
    fun doOnRestoreSuccess(purchases: List<Purchase>)
    fun doOnRestoreFailure(restoreError: RestoreError)
}
