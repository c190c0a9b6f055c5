/*
 * Lists the restrictive-diet options, each with a text key and string resources for its title and
 * graph caption.
 */
package com.zenlevan.ui.onboarding.restrictive_diet

import androidx.annotation.StringRes

import common.R

/**
 * A new constant needs both string resources; ordinal and entries follow declaration order, so
 * reordering the constants changes them.
 */
enum class RestrictiveDietConfig(
    val key: String,
    @StringRes val titleTextId: Int,
    @StringRes val graphTextId: Int
) {
    MEAL_PLANS(
        "mealplan",
        R.string.ob_restrictive_diet_title_mealplan,
        R.string.ob_restrictive_diet_mealplan
    ),
    FASTING("fasting", R.string.ob_restrictive_diet_title_fasting, R.string.ob_restrictive_diet_fasting),
    WALKING("walking", R.string.ob_restrictive_diet_title_walking, R.string.ob_restrictive_diet_walking),
    WORKOUTS(
        "workouts",
        R.string.ob_restrictive_diet_title_workouts,
        R.string.ob_restrictive_diet_workouts
    )
}
