/*
 * Merges six view-model progress flows into one that is true while any of them is true.
 */
@file:JvmName("BillingViewModelKt")

package tech.torravel.fitapps_billing_ui.utils

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine

import tech.torravel.fitapps_billing.ui.BillingViewModel

fun BillingViewModel.getFullProgress(): Flow<Boolean> {
    // combine emits nothing until every source has emitted at least once.
    return combine(
        progress,
        restorePurchasesProgress,
        consumePurchaseProgress,
        loadProductsProgress,
        validatePurchasesProgress,
        approveRestoreProgress
    ) { progresses: Array<Boolean> ->
        progresses.any { it }
    }
}
