/*
 * Loads the device's purchases from billing and has the subscription manager validate them and
 * sync features, returning true once a validation completes. A billing connection failure or an
 * empty purchase list returns false without contacting the server. Up to three outer attempts run,
 * three seconds apart, and within each one a delayed validation is re-requested recursively. A
 * user conflict is resolved by restoring the old user and counts as success.
 */
package com.zenlevan.user.interactors.user_features

import javax.inject.Inject
import tech.torravel.fitapps_billing.billing_manager.BillingManager
import tech.torravel.fitapps_billing.billing_manager.models.exceptions.ConnectBillingException
import tech.torravel.fitapps_billing.domain.model.purchase.Purchase
import tech.torravel.fitapps_billing.domain.model.purchase.PurchaseValidationError
import tech.torravel.fitapps_billing.domain.model.purchase.PurchaseValidationResult
import tech.torravel.fitapps_billing.domain.model.restore.ResolveConflictStrategy
import tech.torravel.fitapps_billing.subs_manager.SubscriptionManagerClient
import tech.torravel.fitapps_core.utils.GlobalExceptionLogger

class ValidatePurchasesInteractor @Inject constructor(
    private val smClient: SubscriptionManagerClient,
    private val billingManager: BillingManager
) {

    suspend operator fun invoke(): Boolean {
        // Play Billing unreachable (no Play Store): there are no purchases to validate.
        val purchases = try {
            billingManager.loadPurchases()
        } catch (ex: ConnectBillingException) {
            GlobalExceptionLogger.logException(ex)
            return false
        }

        // Nothing to validate, so the server is never called.
        if (purchases.isEmpty()) return false

        var attempts = 0

        while (attempts < 3) {
            try {
                validatePurchases(purchases)
                return true
            } catch (ex: Throwable) {
                GlobalExceptionLogger.logException(ex)
            }

            // Also runs after the third failure, so a full failure spends nine seconds in these
            // pauses.
            kotlinx.coroutines.delay(3_000)
            attempts++
        }

        return false
    }

    private suspend fun validatePurchases(
        purchases: List<Purchase>,
        currentAttempt: Int = 0,
    ) {
        val result = smClient.validatePurchasesAndSyncFeatures(purchases)
        // Any non-Failure result returns normally, which the caller counts as success.
        if (result is PurchaseValidationResult.Failure) {
            val error = result.error
            when (error) {
                PurchaseValidationError.OTHER ->
                    throw PurchaseValidationException()
                PurchaseValidationError.USER_CONFLICT ->
                    smClient.resolveConflict(
                        purchases = purchases,
                        resolveConflictStrategy = ResolveConflictStrategy.RESTORE_OLD_USER
                    )
                PurchaseValidationError.VALIDATION_DELAY -> {
                    // currentAttempt goes 0, 1, 2, 3 across recursive calls, so one outer attempt
                    // makes up to four requests with three 3-second waits before throwing at 3.
                    if (currentAttempt >= 3) {
                        throw PurchaseValidationException("can't validate purchases after $currentAttempt attempts")
                    } else {
                        kotlinx.coroutines.delay(3_000)
                        validatePurchases(
                            purchases = purchases,
                            currentAttempt = currentAttempt + 1
                        )
                    }
                }
            }
        }
    }

    /**
     * Thrown only to be caught by the retry loop in invoke.
     */
    private class PurchaseValidationException(
        override val message: String? = null
    ) : RuntimeException()
}
