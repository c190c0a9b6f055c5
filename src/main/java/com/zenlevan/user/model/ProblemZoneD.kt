/*
 * Lists problem zones as EnumWithKey values, each pairing a key with a title string resource.
 */
package com.zenlevan.user.model

import androidx.annotation.StringRes
import common.R

import tech.torravel.fitapps_core.enums.EnumWithKey

enum class ProblemZoneD(
    override val key: String,
    @StringRes val titleRes: Int
):EnumWithKey{
    ARMS("arms", R.string.problem_zones_arms),
    BELLY("belly", R.string.problem_zones_belly),
    LEGS("legs", R.string.problem_zones_legs),
    BUTTOCKS("buttocks", R.string.problem_zones_buttocks),
    BACK("back",R.string.problem_zones_back),
    FACE("face", R.string.problem_zones_face),
    NECK("neck", R.string.problem_zones_neck),
    BREASTS("breasts", R.string.problem_zones_breasts),
    /**
     * KNEES reuses the key "legs" and LOWER_BACK below reuses "back", so one key maps to two
     * constants and only the constant itself keeps them apart.
     */
    KNEES("legs", R.string.problem_zones_knees),
    LOWER_BACK("back", R.string.problem_zones_lower_back),
    WHOLE_BODY("whole_body", R.string.problem_zones_whole_body),
    PECKS("pecks", R.string.problem_zones_pecs),
}
