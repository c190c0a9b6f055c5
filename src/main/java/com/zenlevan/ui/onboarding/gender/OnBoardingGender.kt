package com.zenlevan.ui.onboarding.gender

import com.zenlevan.core.models.Gender
import com.zenlevan.core.onboarding.ObOptionWithIcon
import common.R

enum class OnBoardingGender(
    override val key: String,
    override val titleRes: Int,
    override val imgRes: Int,
    // Falls back to the option key when no separate analytics key is given
    val analyticKey: String = key
) : ObOptionWithIcon {
    Male(Gender.MALE.key, R.string.gender_male_full, R.drawable.img_male),
    Female(Gender.FEMALE.key, R.string.gender_female_full, R.drawable.img_female),
    /**
     * Only Other overrides analyticKey, so analytics gets "non_binary" while the option key stays
     * Gender.OTHER.key.
     */
    Other(Gender.OTHER.key, R.string.gender_non_binary, R.drawable.img_lolipop, "non_binary")
}
