/*
 * Defines four guide cards, each pairing a title string with a man and a woman drawable from
 * common.R, so the caller picks which image variant to show.
 */
package com.zenlevan.ui.payment.v28_c.email_guides.email_a_guide_evidence

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import common.R

/**
 * The resource annotations let lint check that each argument is a string or drawable ID; entry
 * order follows the numbered title strings 1 to 4.
 */
enum class GuideCard(
    @StringRes val titleRes: Int,
    @DrawableRes val imageResMan: Int,
    @DrawableRes val imageResWoman: Int,
) {
    GUIDE_FAT_BURN(
        titleRes = R.string.email_a_guide_evidence_guide_1,
        imageResMan = R.drawable.img_fat_burn_guide_man,
        imageResWoman = R.drawable.img_fat_burn_guide_woman,
    ),
    GUIDE_HEALTHY_SLEEP(
        titleRes = R.string.email_a_guide_evidence_guide_2,
        imageResMan = R.drawable.img_healthy_sleep_guide_man,
        imageResWoman = R.drawable.img_healthy_sleep_guide_woman,
    ),
    GUIDE_NUTRITION(
        titleRes = R.string.email_a_guide_evidence_guide_3,
        imageResMan = R.drawable.img_nutrition_guide_man,
        imageResWoman = R.drawable.img_nutrition_guide_woman,
    ),
    GUIDE_MOBILITY(
        titleRes = R.string.email_a_guide_evidence_guide_4,
        imageResMan = R.drawable.img_mobility_guide_man,
        imageResWoman = R.drawable.img_mobility_guide_woman,
    ),
}
