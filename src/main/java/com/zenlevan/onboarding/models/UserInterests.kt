/*
 * Interest choices for onboarding, each supplying the key, title string and image drawable that
 * the ItemVariant interface requires. Keys match the lowercase constant names.
 */
package com.zenlevan.onboarding.models

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import common.R

enum class UserInterests(
    override val key: String,
    @StringRes override val titleRes: Int,
    @DrawableRes override val imgRes: Int
) : ItemVariant {
    WORKOUTS(
        key = "workouts",
        titleRes = R.string.ob_interests_workouts,
        imgRes = R.drawable.img_interests_workouts
    ),
    FASTING(
        key = "fasting",
        titleRes = R.string.ob_interests_fasting,
        imgRes = R.drawable.img_interests_fasting
    ),
    WALKING(
        key = "walking",
        titleRes = R.string.ob_interests_walking,
        imgRes = R.drawable.img_interests_walking
    ),
    YOGA(
        key = "yoga",
        titleRes = R.string.ob_interests_yoga,
        imgRes = R.drawable.img_interests_yoga
    ),
    FACELIFT(
        key = "facelift",
        titleRes = R.string.ob_interests_facelift,
        imgRes = R.drawable.img_interests_facelift
    ),
    /**
     * MEAL_PLANS keeps the meal_plans key but draws its image from img_interests_diet, the only
     * entry whose drawable name differs from its key.
     */
    MEAL_PLANS(
        key = "meal_plans",
        titleRes = R.string.ob_interests_meal_plans,
        imgRes = R.drawable.img_interests_diet
    )
}
