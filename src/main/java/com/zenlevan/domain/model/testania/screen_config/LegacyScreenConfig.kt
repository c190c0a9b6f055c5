/*
 * Serializable screen settings that fill in the video links, back button and payment modification
 * required by UnlockScreenConfig, plus optional extra modifications.
 */
package com.zenlevan.domain.model.testania.screen_config

import kotlinx.serialization.Serializable

/**
 * Only backButton has no default, so decoding fails without it; every other absent field becomes
 * null.
 */
@Serializable
data class LegacyScreenConfig(
    val showTargetWeight: Boolean? = null,
    override val videoLink: String? = null,
    override val videoLinkMale: String? = null,
    override val backButton: BackButtonState,
    val productTitle: ProductTitle? = null,
    override val paymentModification: PaymentModification? = null,
    val modification: String? = null,
    val occasionModification: OccasionModification? = null,
    val dateModification: DateModification? = null,
    val userDietModification: UserDietModification? = null
) : UnlockScreenConfig
