/*
 * Lists interest choices offered during onboarding, each exposing a key, a title string resource
 * and an image resource through ItemVariant.
 */
package com.zenlevan.user.model

import common.R

enum class UserInterests(
    override val key: String,
    override val titleRes: Int,
    override val imgRes: Int,
) : ItemVariant {
    WORKOUTS("workouts", R.string.ob_interests_workouts, R.drawable.img_interests_workouts),
    FASTING("fasting", R.string.ob_interests_fasting, R.drawable.img_interests_fasting),
    WALKING("walking", R.string.ob_interests_walking, R.drawable.img_interests_walking),
    YOGA("yoga", R.string.ob_interests_yoga, R.drawable.img_interests_yoga),
    FACELIFT("facelift", R.string.ob_interests_facelift, R.drawable.img_interests_facelift),
    /**
     * The drawable name does not follow the key here: meal plans use the diet image.
     */
    MEAL_PLANS("meal_plans", R.string.ob_interests_meal_plans, R.drawable.img_interests_diet),;
}
