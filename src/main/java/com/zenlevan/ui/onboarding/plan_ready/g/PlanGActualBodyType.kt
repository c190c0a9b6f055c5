/*
 * Maps each starting body type shown on the plan G screen to three resource ids: a body-fat label,
 * a fitness-level image and a fitness-level label.
 */
package com.zenlevan.ui.onboarding.plan_ready.g

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

import common.R

/**
 * Each property holds an Android resource id. The annotations let lint check that a string or
 * drawable id of the right kind is passed.
 */
enum class PlanGActualBodyType(
    @StringRes val bodyFatRes: Int,
    @DrawableRes val levelImgRes: Int,
    @StringRes val fitnessLevelRes: Int,
) {
    /**
     * REGULAR, FLABBY and EXTRA point to female body-fat strings. SKINNY, REGULAR_MAN and
     * EXTRA_MAN point to male ones.
     */
    REGULAR(
        bodyFatRes = R.string.plan_ready_g_actual_female_regular,
        levelImgRes = R.drawable.img_fintess_level_plan_g_2,
        fitnessLevelRes = R.string.plan_ready_g_content_fitness_level,
    ),
    FLABBY(
        bodyFatRes = R.string.plan_ready_g_actual_female_flabby,
        levelImgRes = R.drawable.img_fintess_level_plan_g_2,
        fitnessLevelRes = R.string.plan_ready_g_content_fitness_level,
    ),
    /**
     * EXTRA and SKINNY use level image 1. Every other entry uses image 2.
     */
    EXTRA(
        bodyFatRes = R.string.plan_ready_g_actual_female_extra,
        levelImgRes = R.drawable.img_fintess_level_plan_g_1,
        fitnessLevelRes = R.string.plan_ready_g_content_fitness_level,
    ),
    SKINNY(
        bodyFatRes = R.string.plan_ready_g_actual_male_skinny,
        levelImgRes = R.drawable.img_fintess_level_plan_g_1,
        fitnessLevelRes = R.string.plan_ready_g_content_fitness_level,
    ),
    REGULAR_MAN(
        bodyFatRes = R.string.plan_ready_g_actual_male_regular,
        levelImgRes = R.drawable.img_fintess_level_plan_g_2,
        fitnessLevelRes = R.string.plan_ready_g_content_fitness_level,
    ),
    /**
     * All six entries share the same fitness-level label, so only the body-fat text and the image
     * differ between them.
     */
    EXTRA_MAN(
        bodyFatRes = R.string.plan_ready_g_actual_male_extra,
        levelImgRes = R.drawable.img_fintess_level_plan_g_2,
        fitnessLevelRes = R.string.plan_ready_g_content_fitness_level,
    )
}
