/*
 * Reports the result of a restore: a no-user flag with the restored purchases, or a restore error.
 */
package tech.torravel.fitapps_billing_ui.domain

import tech.torravel.fitapps_billing.domain.model.purchase.Purchase
import tech.torravel.fitapps_billing.domain.model.restore.RestoreError

interface RestorePurchasesCallback {
    fun doOnRestoreSuccess(isNoUser: Boolean, purchases: List<Purchase>)
    fun doOnRestoreFailure(restoreError: RestoreError)
}
