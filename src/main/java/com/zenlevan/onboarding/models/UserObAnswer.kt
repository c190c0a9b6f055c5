/*
 * A serializable, non-enum ObOptionCentered whose key, title and optional subtitle are supplied at
 * construction.
 */
package com.zenlevan.onboarding.models

import androidx.annotation.StringRes
import com.zenlevan.core.onboarding.ObOptionCentered
import kotlinx.serialization.Serializable

@Serializable
data class UserObAnswer(
    override val key: String,
    @StringRes override val titleRes: Int,
    @StringRes override val subtitleRes: Int? = null
) : ObOptionCentered
