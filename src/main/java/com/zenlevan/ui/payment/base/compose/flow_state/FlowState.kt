/*
 * Contract for a payment flow: naming, in-app and back flags, analytics parameters and purchase
 * handling.
 */
package com.zenlevan.ui.payment.base.compose.flow_state

import tech.torravel.fitapps_billing.domain.model.purchase.Purchase

interface FlowState {
    val name: String?
    val isInApp: Boolean
    val canGoBack: Boolean
    val defaultAnalyticParams: Map<String, Any?>
    fun onPurchaseCompleted(purchase: Purchase)
}
