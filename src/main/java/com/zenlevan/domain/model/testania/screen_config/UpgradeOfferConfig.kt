/*
 * Serializable upgrade-offer settings implementing UnlockScreenConfig; both video links default to
 * null, while paymentModification (nullable) and backButton must be given.
 */
package com.zenlevan.domain.model.testania.screen_config

import kotlinx.serialization.Serializable

@Serializable
data class UpgradeOfferConfig(
    override val videoLink: String? = null,
    override val videoLinkMale: String? = null,

    override val paymentModification: PaymentModification?,
    override val backButton: BackButtonState,
) : UnlockScreenConfig
