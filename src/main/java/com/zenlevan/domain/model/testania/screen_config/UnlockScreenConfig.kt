/*
 * A sealed contract for unlock screen configs, which UnlockC33Config implements by overriding all
 * four properties.
 */
package com.zenlevan.domain.model.testania.screen_config

import kotlinx.serialization.Serializable

@Serializable
sealed interface UnlockScreenConfig : ScreenConfig {
    val paymentModification: PaymentModification?
    val videoLink: String?
    val videoLinkMale: String?
    val backButton: BackButtonState
}
