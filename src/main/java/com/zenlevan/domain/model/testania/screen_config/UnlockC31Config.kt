/*
 * Serializable settings for an unlock screen: the UnlockScreenConfig video links, back button and
 * optional payment modification, plus this screen's timer position, time, product title, price
 * colour and title.
 */
package com.zenlevan.domain.model.testania.screen_config

import kotlinx.serialization.Serializable

@Serializable
data class UnlockC31Config(
    override val videoLink: String,
    override val videoLinkMale: String,
    override val backButton: BackButtonState,
    val timerPosition: TimerPosition,
    val time: Time,
    val productTitle: ProductTitle,
    val priceColor: PriceColor,
    val title: UnlockC31Title,
    override val paymentModification: PaymentModification?,
) : UnlockScreenConfig
