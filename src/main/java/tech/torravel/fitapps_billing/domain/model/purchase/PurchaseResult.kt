/*
 * Outcome of a purchase attempt: the purchase on success, or an optional numeric code on failure.
 */
package tech.torravel.fitapps_billing.domain.model.purchase

import kotlin.jvm.JvmInline

sealed interface PurchaseResult {
    data class Success(val purchase: Purchase) : PurchaseResult
    @JvmInline
    value class Failure(val code: Int?) : PurchaseResult
}
