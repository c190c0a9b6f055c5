/*
 * Maps each goal body type on the plan G screen to a body-fat label, a fitness-level image and a
 * label that describes what the level measures.
 */
package com.zenlevan.ui.onboarding.plan_ready.g

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

import common.R

/**
 * The properties hold string and drawable resource ids, and the annotations let lint check them.
 */
enum class PlanGTargetBodyType(
    @StringRes val bodyFatRes: Int,
    @DrawableRes val levelImgRes: Int,
    @StringRes val fitnessLevelRes: Int
) {
    /**
     * FIT, ATHLETIC and CURVY use female body-fat strings and the fitness-level label.
     */
    FIT(
        bodyFatRes = R.string.plan_ready_g_target_female_fit,
        levelImgRes = R.drawable.img_fintess_level_plan_g_4,
        fitnessLevelRes = R.string.plan_ready_g_content_fitness_level,
    ),
    ATHLETIC(
        bodyFatRes = R.string.plan_ready_g_target_female_athletic,
        levelImgRes = R.drawable.img_fintess_level_plan_g_5,
        fitnessLevelRes = R.string.plan_ready_g_content_fitness_level,
    ),
    CURVY(
        bodyFatRes = R.string.plan_ready_g_target_female_curvy,
        levelImgRes = R.drawable.img_fintess_level_plan_g_3,
        fitnessLevelRes = R.string.plan_ready_g_content_fitness_level,
    ),
    /**
     * CUT, BULK and EXTRA_BULK use male body-fat strings and switch their label to muscle mass.
     * Level images run from 3 to 5 across each group of three.
     */
    CUT(
        bodyFatRes = R.string.plan_ready_g_target_male_cut,
        levelImgRes = R.drawable.img_fintess_level_plan_g_3,
        fitnessLevelRes = R.string.plan_ready_g_content_muscle_mass,
    ),
    BULK(
        bodyFatRes = R.string.plan_ready_g_target_male_bulk,
        levelImgRes = R.drawable.img_fintess_level_plan_g_4,
        fitnessLevelRes = R.string.plan_ready_g_content_muscle_mass,
    ),
    EXTRA_BULK(
        bodyFatRes = R.string.plan_ready_g_target_male_extra_bulk,
        levelImgRes = R.drawable.img_fintess_level_plan_g_5,
        fitnessLevelRes = R.string.plan_ready_g_content_muscle_mass,
    )
}
