/*
 * Unchecked error for a failed Play Store connection; a null code or message appears as "null" in
 * the text.
 */
package tech.torravel.fitapps_billing.billing_manager.models.exceptions

class ConnectBillingException(
    override val responseCode: Int?,
    override val debugMessage: String?
) : BaseBillingException(
    "Unable to connect billing with the Play Store. " +
            "Attempt to connect finished with the result code: $responseCode.\n" +
            "Debug message: $debugMessage"
)
