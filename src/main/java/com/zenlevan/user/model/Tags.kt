/*
 * Lists tag options as ItemVariant values, each with a key and a title string resource. Keys are
 * the constant names in lower case, stored as literals, so renaming a constant does not change its
 * key, while changing a key string changes what matches it.
 */
package com.zenlevan.user.model

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import common.R

enum class Tags(
    override val key: String,
    @StringRes override val titleRes: Int,
    @DrawableRes override val imgRes: Int = 0
) : ItemVariant {
    WEIGHT_LOSS(
        key = "weight_loss",
        titleRes = R.string.ob_tags_weight_loss
    ),
    FAT_BURN(
        key = "fat_burn",
        titleRes = R.string.ob_tags_fat_burn
    ),
    FLEXIBILITY(
        key = "flexibility",
        titleRes = R.string.ob_tags_flexibility
    ),
    STRENGTH(
        key = "strength",
        titleRes = R.string.ob_tags_strength
    ),
    BODY_SCULPTING(
        key = "body_sculpting",
        titleRes = R.string.ob_tags_body_sculpting
    ),
    ENERGIZING(
        key = "energizing",
        titleRes = R.string.ob_tags_energizing
    ),
    MOBILITY(
        key = "mobility",
        titleRes = R.string.ob_tags_mobility
    ),
    RECOVERY(
        key = "recovery",
        titleRes = R.string.ob_tags_recovery
    ),
    LIBIDO_BOOSTING(
        key = "libido_boosting",
        titleRes = R.string.ob_tags_libido_boosting
    ),
    MUSCLE_GAIN(
        key = "muscle_gain",
        titleRes = R.string.ob_tags_muscle_gain
    ),
    CONSISTENCY(
        key = "consistency",
        titleRes = R.string.ob_tags_consistency
    ),
    BETTER_SHAPE(
        key = "better_shape",
        titleRes = R.string.ob_tags_better_shape
    ),
    IMPROVE_PHYSIQUE(
        key = "improve_physique",
        titleRes = R.string.ob_tags_improve_physique
    ),
    AGILITY(
        key = "agility",
        titleRes = R.string.ob_tags_agility
    ),
    ENDURANCE(
        key = "endurance",
        titleRes = R.string.ob_tags_endurance
    ),
    HEART_HEALTH(
        key = "heart_health",
        titleRes = R.string.ob_tags_heart_health
    )
}
