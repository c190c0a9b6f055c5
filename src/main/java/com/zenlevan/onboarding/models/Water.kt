/*
 * Water-intake choices implementing ItemVariant; no entry passes imgRes, so every entry keeps the
 * default imgRes of 0.
 */
package com.zenlevan.onboarding.models

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import common.R

enum class Water(
    override val key: String,
    @StringRes override val titleRes: Int,
    @DrawableRes override val imgRes: Int = 0,
) : ItemVariant {
    TEA_AND_COFFEE(
        key = "tea_and_coffee",
        titleRes = R.string.ob_water_tea_and_coffee
    ),
    /**
     * The constant reads LESS_THEN_TWO but its key says less_than_2_glasses; code matching by key
     * must use that spelling.
     */
    LESS_THEN_TWO(
        key = "less_than_2_glasses",
        titleRes = R.string.ob_water_less_than_2_glasses
    ),
    TWO_SIX(
        key = "2_6_glasses",
        titleRes = R.string.ob_water_2_6_glasses
    ),
    SEVEN_TEN(
        key = "7_10_glasses",
        titleRes = R.string.ob_water_7_10_glasses
    ),
    OVER_TEN(
        key = "over_10_glasses",
        titleRes = R.string.ob_water_over_10_glasses
    )
}
