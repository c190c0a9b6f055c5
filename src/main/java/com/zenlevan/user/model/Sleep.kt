/*
 * Lists sleep-length answers as ItemVariant values with a key and a title string resource; no
 * constant passes imgRes, so every one keeps the default 0 and has no image resource.
 */
package com.zenlevan.user.model

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import common.R

enum class Sleep(
    override val key: String,
    @StringRes override val titleRes: Int,
    @DrawableRes override val imgRes: Int = 0
) : ItemVariant {
    FEWER_FIVE(
        key = "fewer_than_5_hours",
        titleRes = R.string.ob_sleep_title_fewer_five
    ),
    BETWEEN_FIVE_SIX(
        key = "between_5_and_6_hours",
        titleRes = R.string.ob_sleep_title_between_five_six
    ),
    BETWEEN_SEVEN_EIGHT(
        key = "between_7_and_8_hours",
        titleRes = R.string.ob_sleep_title_between_seven_eight
    ),
    OVER_EIGHT(
        key = "over_8_hours",
        titleRes = R.string.ob_sleep_title_over_eight
    )
}
