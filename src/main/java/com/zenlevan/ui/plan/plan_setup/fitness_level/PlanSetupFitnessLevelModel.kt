/*
 * Defines the three fitness levels, each pairing a numeric id with string resource ids for its
 * title and description; from maps a stored id back to its level.
 */
package com.zenlevan.ui.plan.plan_setup.fitness_level

import androidx.annotation.StringRes
import common.R

/**
 * The levelId values are distinct, so from can match at most one constant.
 */
enum class PlanSetupFitnessLevelModel (
    val levelId: Int,
    @StringRes val nameId: Int,
    @StringRes val descriptionId: Int
) {
    BEGINNER(
        levelId = 1,
        nameId = R.string.level_beginner_title,
        descriptionId = R.string.level_beginner_desc,
    ),
    INTERMEDIATE(
        levelId = 2,
        nameId = R.string.level_intermediate_title,
        descriptionId = R.string.level_intermediate_desc,
    ),
    ADVANCED(
        levelId = 3,
        nameId = R.string.level_advanced_title,
        descriptionId = R.string.level_advanced_desc,
    );

    companion object {

        /**
         * Scans values() in declaration order; from(2) gives INTERMEDIATE, while any id outside
         * 1..3, such as from(0), gives null.
         */
        fun from(value: Int) = values().firstOrNull {
            it.levelId == value
        }

    }

}
