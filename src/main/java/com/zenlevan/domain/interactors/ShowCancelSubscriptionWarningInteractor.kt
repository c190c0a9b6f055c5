package com.zenlevan.domain.interactors

import javax.inject.Inject
import tech.torravel.fitapps_billing.billing_manager.models.exceptions.ConnectBillingException
import tech.torravel.fitapps_core.utils.GlobalExceptionLogger
import tech.torravel.fitapps_billing.ui.PaymentHelper

class ShowCancelSubscriptionWarningInteractor @Inject constructor(
    private val paymentHelper: PaymentHelper,
) {
    suspend operator fun invoke(): Boolean {
        // True if any subscription purchase loads; an empty list means no warning.
        // Play Billing unreachable (no Play Store): there is no store subscription to warn about.
        return try {
            paymentHelper.loadSubscriptionPurchases().isNotEmpty()
        } catch (ex: ConnectBillingException) {
            GlobalExceptionLogger.logException(ex)
            false
        }
    }
}
