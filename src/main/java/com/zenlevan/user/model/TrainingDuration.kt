/*
 * Lists training duration choices as ObOptionCentered values; no constant sets subtitleRes, so all
 * four stay null.
 */
package com.zenlevan.user.model

import androidx.annotation.StringRes
import com.zenlevan.core.onboarding.ObOptionCentered

import common.R

enum class TrainingDuration(
    override val key: String,
    @StringRes override val titleRes: Int,
    @StringRes override val subtitleRes: Int? = null,
) : ObOptionCentered {
    /**
     * AUTO shares its key and title resource with TrainingFrequency.AUTO; the other keys are
     * literal range labels, not numbers.
     */
    AUTO("let_zenlevan_decide", R.string.training_frequency_auto),
    RARELY("10-15", R.string.training_duration_rarely),
    MEDIUM("15-25", R.string.training_duration_medium),
    OFTEN("30+", R.string.training_duration_often)

}
