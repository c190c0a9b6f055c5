package com.zenlevan.domain.model.testania.screen_config

import kotlinx.serialization.Serializable

/**
 * The generated serializer lets both video links be omitted as null, but decoding fails if
 * backButton or paymentModification is missing.
 */
@Serializable
data class UnlockC29Config(
    override val videoLink: String? = null,
    override val videoLinkMale: String? = null,
    override val backButton: BackButtonState,
    override val paymentModification: PaymentModification
) : UnlockScreenConfig
