/*
 * Lists selectable body problem zones, each with a key and a title string. Keys are not unique
 * across entries.
 */
package com.zenlevan.onboarding.models

import common.R
import tech.torravel.fitapps_core.enums.EnumWithKey

enum class ProblemZoneD(
    override  val key: String,
    val titleRes: Int
): EnumWithKey {
    ARMS(
        key = "arms",
        titleRes = R.string.problem_zones_arms,
    ),
    BELLY(
        key = "belly",
        titleRes = R.string.problem_zones_belly,
    ),
    LEGS(
        key = "legs",
        titleRes = R.string.problem_zones_legs,
    ),
    BUTTOCKS(
        key = "buttocks",
        titleRes = R.string.problem_zones_buttocks,
    ),
    BACK(
        key = "back",
        titleRes = R.string.problem_zones_back,
    ),
    FACE(
        key = "face",
        titleRes = R.string.problem_zones_face,
    ),
    NECK(
        key = "neck",
        titleRes = R.string.problem_zones_neck,
    ),
    BREASTS(
        key = "breasts",
        titleRes = R.string.problem_zones_breasts,
    ),
    /**
     * Shares the key "legs" with LEGS and differs only in title, so anything keyed by key alone
     * merges the two.
     */
    KNEES(
        key = "legs",
        titleRes = R.string.problem_zones_knees,
    ),
    /**
     * Shares the key "back" with BACK, so a key lookup cannot tell these two apart.
     */
    LOWER_BACK(
        key = "back",
        titleRes = R.string.problem_zones_lower_back,
    ),
    /**
     * Its key equals ObProblemZoneD.WHOLE_BODY, which isWholeBody checks when this zone is first
     * in a group.
     */
    WHOLE_BODY(
        key = "whole_body",
        titleRes = R.string.problem_zones_whole_body,
    ),
    PECKS(
        key = "pecks",
        titleRes = R.string.problem_zones_pecs,
    ),
}
