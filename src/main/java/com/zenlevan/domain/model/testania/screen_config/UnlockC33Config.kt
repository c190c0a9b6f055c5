package com.zenlevan.domain.model.testania.screen_config

import kotlinx.serialization.Serializable

/**
 * Config for UnlockC33 Screen.
 */
@Serializable
data class UnlockC33Config(
    val title: UnlockC33Title,
    val textOnButton: TextOnButton,
    val image: UnlockC33Image,
    override val paymentModification: PaymentModification?,
    override val videoLink: String? = null,
    override val videoLinkMale: String? = null,
    override val backButton: BackButtonState,
) : UnlockScreenConfig
