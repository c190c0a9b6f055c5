/*
 * Gender choices offered as icon options, each tying a stored key to a title string and an image.
 */
package com.zenlevan.core.models

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.zenlevan.core.onboarding.ObOptionWithIcon

import common.R

enum class Gender(
    override val key: String,
    @StringRes override val titleRes: Int,
    @DrawableRes override val imgRes: Int,
    val analyticKey: String = key
) :
    ObOptionWithIcon {

    FEMALE("female", R.string.gender_female_full, R.drawable.img_female),
    MALE("male", R.string.gender_male_full, R.drawable.img_male),
    /**
     * Only OTHER reports a different analytics key; the others send their key unchanged.
     */
    OTHER("other", R.string.gender_non_binary, R.drawable.img_lolipop, analyticKey = "non_binary")
}
