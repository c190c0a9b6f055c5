/*
 * Validation error whose message lists the billing product ids that failed.
 */
package tech.torravel.fitapps_testania.data.exceptions

class InvalidProductsException(
    productIds: Set<String>
) : TestaniaValidationException(
    "Billing product validation error. Products: $productIds"
)
