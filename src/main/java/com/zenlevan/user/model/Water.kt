/*
 * Lists water-intake choices for onboarding as ItemVariant entries, each with a stored key and
 * title resource.
 */
package com.zenlevan.user.model

import common.R

enum class Water(
    override val key: String,
    override val titleRes: Int,
    override val imgRes: Int = 0,
) : ItemVariant {
    TEA_AND_COFFEE("tea_and_coffee", R.string.ob_water_tea_and_coffee),
    LESS_THEN_TWO("less_than_2_glasses", R.string.ob_water_less_than_2_glasses),
    TWO_SIX("2_6_glasses", R.string.ob_water_2_6_glasses),
    SEVEN_TEN("7_10_glasses", R.string.ob_water_7_10_glasses),
    OVER_TEN("over_10_glasses", R.string.ob_water_over_10_glasses),;

}
