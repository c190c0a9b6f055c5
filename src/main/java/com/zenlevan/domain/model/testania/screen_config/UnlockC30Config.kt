/*
 * Serializable unlock screen config with optional video links, required back button and payment
 * settings, and an optional comment source.
 */
package com.zenlevan.domain.model.testania.screen_config

import com.zenlevan.ui.payment.base.comments.CommentProvider
import kotlinx.serialization.Serializable

/**
 * Decoding fails if backButton or paymentModification is missing; the other fields may be omitted
 * and then default to null.
 */
@Serializable
data class UnlockC30Config(
    override val videoLink: String? = null,
    override val videoLinkMale: String? = null,
    override val backButton: BackButtonState,
    override val paymentModification: PaymentModification,
    val modification: CommentProvider.Source? = null
) : UnlockScreenConfig
