/*
 * Lists training frequency choices as ObOptionCentered values with literal range keys such as
 * "1-2" or "5+", which are not numbers; subtitleRes is null for all four.
 */
package com.zenlevan.user.model

import androidx.annotation.StringRes
import com.zenlevan.core.onboarding.ObOptionCentered

import common.R

enum class TrainingFrequency(
    override val key: String,
    @StringRes override val titleRes: Int,
    @StringRes override val subtitleRes: Int? = null,
) : ObOptionCentered {
    AUTO("let_zenlevan_decide", R.string.training_frequency_auto),
    RARELY("1-2", R.string.training_frequency_rarely),
    MEDIUM("3-4", R.string.training_frequency_medium),
    OFTEN("5+", R.string.training_frequency_often)

}
