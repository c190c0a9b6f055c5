/*
 * Serializable payment setting whose only field is the navigation bar style.
 */
package com.zenlevan.domain.model.testania.screen_config

import kotlinx.serialization.Serializable

@Serializable
data class PaymentModification(
    val navBarStyle: PaymentNavBarStyle,
)
