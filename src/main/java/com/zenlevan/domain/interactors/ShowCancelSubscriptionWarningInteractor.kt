package com.zenlevan.domain.interactors

import javax.inject.Inject
import tech.torravel.fitapps_billing.ui.PaymentHelper

class ShowCancelSubscriptionWarningInteractor @Inject constructor(
    private val paymentHelper: PaymentHelper,
) {
    suspend operator fun invoke(): Boolean {
        // True if any subscription purchase loads; an empty list means no warning.
        return paymentHelper.loadSubscriptionPurchases().isNotEmpty()
    }
}
