/*
 * Callback taking a nullable result code and a nullable Play Billing purchase.
 */
package tech.torravel.fitapps_billing.billing_manager.listeners

import com.android.billingclient.api.Purchase

fun interface OnPurchaseListener {
    fun onPurchaseComplete(code: Int?, purchase: Purchase?)
}
