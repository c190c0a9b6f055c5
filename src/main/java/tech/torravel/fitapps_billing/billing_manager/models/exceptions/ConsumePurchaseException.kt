/*
 * Error for a failed consume call, putting its nullable response code and debug message into the
 * message.
 */
package tech.torravel.fitapps_billing.billing_manager.models.exceptions

class ConsumePurchaseException(
    override val responseCode: Int?,
    override val debugMessage: String?
) : BaseBillingException("Consuming purchase error. Response code: $responseCode, message: $debugMessage")
