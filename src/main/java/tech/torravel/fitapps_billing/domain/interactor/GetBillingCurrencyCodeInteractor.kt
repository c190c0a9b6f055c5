/*
 * Fetches the billing currency code for the given product ids inside a connected billing session.
 */
package tech.torravel.fitapps_billing.domain.interactor

import tech.torravel.fitapps_billing.billing_manager.BillingManager

class GetBillingCurrencyCodeInteractor(
    private val billingManager: BillingManager
) {
    /**
     * Null can come from getCurrencyCode itself or from whileConnected's nullable result.
     */
    suspend operator fun invoke(
        productIds: Set<String>
    ): String? = billingManager.whileConnected {
        billingManager.getCurrencyCode(productIds)
    }
}
