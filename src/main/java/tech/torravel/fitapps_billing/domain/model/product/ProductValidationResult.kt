/*
 * Holds subscription and in-app product ids that passed validation, plus an overall flag.
 */
package tech.torravel.fitapps_billing.domain.model.product

data class ProductValidationResult(
    val validSubscriptionIds: Set<String>,
    val validInAppProductIds: Set<String>,
    val isValid: Boolean
)
