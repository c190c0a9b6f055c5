/*
 * Answer choices for the training-frequency question, built like TrainingDuration with a null
 * subtitle in every entry.
 */
package com.zenlevan.onboarding.models

import com.zenlevan.core.onboarding.ObOptionCentered
import common.R

enum class TrainingFrequency(
    override val key: String,
    override val titleRes: Int,
    override val subtitleRes: Int? = null
) : ObOptionCentered {
    /**
     * Its key equals that of TrainingDuration.AUTO, so a stored key alone cannot tell which
     * question it answered.
     */
    AUTO(
        key = "let_zenlevan_decide",
        titleRes = R.string.training_frequency_auto
    ),
    RARELY(
        key = "1-2",
        titleRes = R.string.training_frequency_rarely
    ),
    MEDIUM(
        key = "3-4",
        titleRes = R.string.training_frequency_medium
    ),
    OFTEN(
        key = "5+",
        titleRes = R.string.training_frequency_often
    )
}
