/*
 * Picks the purchase with the greatest purchaseTime, or null when the list is empty.
 */
package tech.torravel.fitapps_billing.utils.extensions

import tech.torravel.fitapps_billing.domain.model.purchase.Purchase

internal fun <T : Purchase> List<T>.lastPurchase(): T? {
    return this.maxByOrNull { it.purchaseTime }
}
