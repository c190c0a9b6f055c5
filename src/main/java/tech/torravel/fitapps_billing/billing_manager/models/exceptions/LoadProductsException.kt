/*
 * Error for a failed product-details query; unlike its siblings, its code and message are
 * non-null, and it keeps the product type and ids.
 */
package tech.torravel.fitapps_billing.billing_manager.models.exceptions

class LoadProductsException(
    val type: String,
    val productIds: Set<String>,
    override val responseCode: Int,
    override val debugMessage: String
) : BaseBillingException(
    message = """
        Loading billing products finished with the result code: $responseCode.
        ProductType: $type
        Products ids: $productIds
        Debug message: $debugMessage
    """.trimIndent()
)
