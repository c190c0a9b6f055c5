/*
 * Answer choices for the training-duration onboarding question; each entry supplies the key and
 * title string that ObOptionCentered requires, and no entry passes a subtitle, so every
 * subtitleRes stays at its null default.
 */
package com.zenlevan.onboarding.models

import com.zenlevan.core.onboarding.ObOptionCentered
import common.R

enum class TrainingDuration(
    override val key: String,
    override val titleRes: Int,
    override val subtitleRes: Int? = null
) : ObOptionCentered {
    /**
     * Shares the let_zenlevan_decide key and its title string with TrainingFrequency.AUTO.
     */
    AUTO(
        key = "let_zenlevan_decide",
        titleRes = R.string.training_frequency_auto
    ),
    /**
     * Keys are plain range labels kept as strings, so lookups must match them character for
     * character.
     */
    RARELY(
        key = "10-15",
        titleRes = R.string.training_duration_rarely
    ),
    MEDIUM(
        key = "15-25",
        titleRes = R.string.training_duration_medium
    ),
    OFTEN(
        key = "30+",
        titleRes = R.string.training_duration_often
    )
}
