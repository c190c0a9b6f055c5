/*
 * Validation error whose message names the payment screen judged invalid.
 */
package tech.torravel.fitapps_testania.data.exceptions

class InvalidPaymentException(
    screenId: String,
) : TestaniaValidationException(
    "Payment screen with identifier: $screenId is invalid"
)
