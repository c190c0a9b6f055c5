package com.zenlevan.ui.payment.guides

import com.zenlevan.ui.payment.guides.models.GuideScreenOffer
import tech.torravel.fitapps_billing_ui.compose.PaymentScreenState

interface GuidesPaymentScreenState : PaymentScreenState {
    /**
     * Stays null until selectOffer is called.
     */
    val selectedOffer: GuideScreenOffer?

    fun selectOffer(offer: GuideScreenOffer)
}
