/*
 * Combines a delegated PaymentScreenState with a locally held guide offer, kept in Compose state
 * so selectOffer updates what selectedOffer returns.
 */
package com.zenlevan.ui.payment.guides

import androidx.compose.runtime.mutableStateOf
import com.zenlevan.ui.payment.guides.models.GuideScreenOffer
import tech.torravel.fitapps_billing_ui.compose.PaymentScreenState

internal class GuidesPaymentScreenStatePreview(
    private val defaultPaymentScreenState: PaymentScreenState,
) : PaymentScreenState by defaultPaymentScreenState, GuidesPaymentScreenState {
    /**
     * Starts as null, meaning no offer is selected until selectOffer runs.
     */
    private val _selectedOffer = mutableStateOf<GuideScreenOffer?>(null)
    override val selectedOffer: GuideScreenOffer?
        get() = _selectedOffer.value

    /**
     * Replaces any earlier selection.
     */
    override fun selectOffer(offer: GuideScreenOffer) {
        _selectedOffer.value = offer
    }

}
