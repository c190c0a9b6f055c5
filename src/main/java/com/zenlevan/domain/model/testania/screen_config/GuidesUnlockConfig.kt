/*
 * Serializable data holder implementing UnlockScreenConfig, with two optional video links, a
 * payment modification and a back-button state.
 */
package com.zenlevan.domain.model.testania.screen_config

import kotlinx.serialization.Serializable

/**
 * When decoding, only paymentModification must be present; missing video links become null and a
 * missing backButton becomes DISABLED.
 */
@Serializable
data class GuidesUnlockConfig(
    override val videoLink: String? = null,
    override val videoLinkMale: String? = null,
    override val paymentModification: PaymentModification,
    override val backButton: BackButtonState = BackButtonState.DISABLED
) : UnlockScreenConfig
