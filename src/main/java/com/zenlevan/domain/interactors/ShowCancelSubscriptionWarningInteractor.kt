package com.zenlevan.domain.interactors

import javax.inject.Inject
import tech.torravel.fitapps_billing.billing_manager.models.exceptions.ConnectBillingException
import tech.torravel.fitapps_billing.ui.PaymentHelper
import tech.torravel.fitapps_core.utils.GlobalExceptionLogger

class ShowCancelSubscriptionWarningInteractor @Inject constructor(
    private val paymentHelper: PaymentHelper,
) {
    suspend operator fun invoke(): Boolean {
        // True if any subscription purchase loads; an empty list means no warning, and so does a
        // Play Billing that can't be reached (no Play Store): no purchase can be loaded.
        return try {
            paymentHelper.loadSubscriptionPurchases().isNotEmpty()
        } catch (e: ConnectBillingException) {
            GlobalExceptionLogger.logException(e)
            false
        }
    }
}
