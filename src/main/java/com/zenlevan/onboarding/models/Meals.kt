/*
 * Options for how the user feels after meals, implemented as ItemVariant entries with a key and a
 * title.
 */
package com.zenlevan.onboarding.models

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import common.R

enum class Meals(
    override val key: String,
    @StringRes override val titleRes: Int,
    @DrawableRes override val imgRes: Int = 0
) : ItemVariant {

    SLEEPY("feel_sleepy", R.string.ob_meals_sleepy),
    TIRED("feel_tired", R.string.ob_meals_tired),
    GOOD("feel_good", R.string.ob_meals_good),
    ENERGIZED("feel_energized", R.string.ob_meals_energized)
}
