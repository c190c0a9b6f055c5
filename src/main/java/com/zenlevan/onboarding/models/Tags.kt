/*
 * Lists tags as ItemVariant items. Each has a snake_case key equal to its lowercased constant
 * name, plus a title string. No entry sets an image, so imgRes is 0 on every tag.
 */
package com.zenlevan.onboarding.models

import common.R

/**
 * imgRes defaults to 0 so entries meet ItemVariant without an icon; giving a tag an image means
 * passing imgRes on that entry.
 */
enum class Tags(
    override val key: String,
    override val titleRes: Int,
    override val imgRes: Int = 0,
) : ItemVariant {
    /**
     * There are sixteen entries, and unlike ProblemZoneD every key is unique, so each key maps
     * back to exactly one tag.
     */
    WEIGHT_LOSS(
        key = "weight_loss",
        titleRes = R.string.ob_tags_weight_loss,
    ),
    FAT_BURN(
        key = "fat_burn",
        titleRes = R.string.ob_tags_fat_burn,
    ),
    FLEXIBILITY(
        key = "flexibility",
        titleRes = R.string.ob_tags_flexibility,
    ),
    STRENGTH(
        key = "strength",
        titleRes = R.string.ob_tags_strength,
    ),
    BODY_SCULPTING(
        key = "body_sculpting",
        titleRes = R.string.ob_tags_body_sculpting,
    ),
    ENERGIZING(
        key = "energizing",
        titleRes = R.string.ob_tags_energizing,
    ),
    MOBILITY(
        key = "mobility",
        titleRes = R.string.ob_tags_mobility,
    ),
    RECOVERY(
        key = "recovery",
        titleRes = R.string.ob_tags_recovery,
    ),
    LIBIDO_BOOSTING(
        key = "libido_boosting",
        titleRes = R.string.ob_tags_libido_boosting,
    ),
    MUSCLE_GAIN(
        key = "muscle_gain",
        titleRes = R.string.ob_tags_muscle_gain,
    ),
    CONSISTENCY(
        key = "consistency",
        titleRes = R.string.ob_tags_consistency,
    ),
    BETTER_SHAPE(
        key = "better_shape",
        titleRes = R.string.ob_tags_better_shape,
    ),
    IMPROVE_PHYSIQUE(
        key = "improve_physique",
        titleRes = R.string.ob_tags_improve_physique,
    ),
    AGILITY(
        key = "agility",
        titleRes = R.string.ob_tags_agility,
    ),
    ENDURANCE(
        key = "endurance",
        titleRes = R.string.ob_tags_endurance,
    ),
    /**
     * The trailing comma lets new tags be appended below without editing this entry.
     */
    HEART_HEALTH(
        key = "heart_health",
        titleRes = R.string.ob_tags_heart_health,
    ),
}
