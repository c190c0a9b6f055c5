/*
 * Holds one unlock screen's settings (video links, back button, two badges, price and three
 * product states) for kotlinx serialization to decode, and exposes the shared ones through
 * UnlockScreenConfig.
 */
package com.zenlevan.domain.model.testania.screen_config

import kotlinx.serialization.Serializable

/**
 * No property has a default, so under default settings decoding needs every key;
 * paymentModification alone may be null.
 */
@Serializable
data class UnlockC32Config (
    override val videoLink: String,
    override val videoLinkMale: String,
    override val backButton: BackButtonState,
    val secondProductBadge: SecondProductBadge,
    val thirdProductBadge: ThirdProductBadge,
    val priceState: PriceState,
    val firstProductState: FirstProductState,
    val secondProductState: SecondProductState,
    val thirdProductState: ThirdProductState,
    override val paymentModification: PaymentModification?
): UnlockScreenConfig
