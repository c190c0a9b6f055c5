/*
 * Fitness levels shown as centered onboarding options, each with a key, a title and a description
 * string.
 */
package com.zenlevan.user.model

import com.zenlevan.core.onboarding.ObOptionCentered

import common.R

/**
 * subtitleRes is nullable to match the interface, yet every level here supplies one.
 */
enum class FitnessLevel(
    override val key: String,
    override val titleRes: Int,
    override val subtitleRes: Int?,
) : ObOptionCentered {

    BEGINNER(
        "beginner",
        R.string.level_beginner_title,
        R.string.level_beginner_desc,
    ),
    INTERMEDIATE(
        "intermediate",
        R.string.level_intermediate_title,
        R.string.level_intermediate_desc,
    ),
    ADVANCED(
        "advanced",
        R.string.level_advanced_title,
        R.string.level_advanced_desc,
    ),
}
