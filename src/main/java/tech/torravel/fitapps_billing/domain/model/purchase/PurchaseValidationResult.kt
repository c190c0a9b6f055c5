/*
 * Outcome of validating a purchase: a singleton success, or a failure with error category,
 * response code and optional message.
 */
package tech.torravel.fitapps_billing.domain.model.purchase

sealed class PurchaseValidationResult {
    object Success : PurchaseValidationResult()
    data class Failure(
        val message: String? = null,
        val error: PurchaseValidationError,
        val responseCode: Int
    ) : PurchaseValidationResult()
}
