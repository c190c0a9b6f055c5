/*
 * Common unchecked base for billing errors, exposing an optional response code and debug message.
 */
package tech.torravel.fitapps_billing.billing_manager.models.exceptions

abstract class BaseBillingException(message: String) : RuntimeException(message) {
    abstract val responseCode: Int?
    abstract val debugMessage: String?
}
