/*
 * Holds one serializable onboarding answer: a key, a title resource and an optional subtitle
 * resource.
 */
package com.zenlevan.user.model

import com.zenlevan.core.onboarding.ObOptionCentered
import kotlinx.serialization.Serializable

@Serializable
data class UserObAnswer(
    override val key: String,
    override val titleRes: Int,
    override val subtitleRes: Int? = null,
) : ObOptionCentered
