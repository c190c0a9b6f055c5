/*
 * Validates product IDs in two stages. First the billing manager checks them inside
 * whileConnectedOrThrow. Only if that passes are the valid subscription and in-app IDs sent
 * together to the subscription manager client, and its answer is returned.
 */
package tech.torravel.fitapps_billing.domain.interactor

import tech.torravel.fitapps_billing.billing_manager.BillingManager
import tech.torravel.fitapps_billing.subs_manager.SubscriptionManagerClient

internal class ValidateBillingProductsInteractor(
    private val billingManager: BillingManager,
    private val smClient: SubscriptionManagerClient,
) {

    @Deprecated(
        message = "You can lose the actual exception with this function. " +
                "Use invokeExceptionally(productIds) instead",
        replaceWith = ReplaceWith("invokeExceptionally(productIds)"),
    )
    suspend operator fun invoke(productIds: Set<String>): Boolean {
        // Any exception from either stage becomes false, so a failure looks the same as an invalid
        // set.
        return runCatching { invokeExceptionally(productIds) }.getOrDefault(false)
    }

    suspend fun invokeExceptionally(productIds: Set<String>): Boolean {
        val checkProductsResult = billingManager.whileConnectedOrThrow {
            billingManager.validateProductIds(productIds = productIds)
        }

        if (!checkProductsResult.isValid) return false

        val allValidProductIds = checkProductsResult.validSubscriptionIds +
                checkProductsResult.validInAppProductIds
        return smClient.checkProducts(allValidProductIds)
    }
}
