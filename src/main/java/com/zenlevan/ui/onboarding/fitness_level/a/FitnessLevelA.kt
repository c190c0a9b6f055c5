/*
 * Defines the three options of a centered single-choice fitness-level list, each with its title
 * and description resources. Each option reuses the key of the matching FitnessLevel, so a choice
 * can be mapped back to the stored model value.
 */
package com.zenlevan.ui.onboarding.fitness_level.a

import com.zenlevan.core.models.FitnessLevel
import com.zenlevan.core.onboarding.ObOptionCentered

import common.R

enum class FitnessLevelA(
    override val key: String,
    override val titleRes: Int,
    override val subtitleRes: Int?,
) : ObOptionCentered {
    Beginner(
        FitnessLevel.BEGINNER.key,
        R.string.level_beginner_title,
        R.string.level_beginner_desc
    ),
    Intermediate(
        FitnessLevel.INTERMEDIATE.key,
        R.string.level_intermediate_title,
        R.string.level_intermediate_desc
    ),
    Advanced(
        FitnessLevel.ADVANCED.key,
        R.string.level_advanced_title,
        R.string.level_advanced_desc
    )
}
