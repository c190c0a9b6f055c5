/*
 * Lists the nightly sleep-duration answers as ItemVariant items with keys and titles. imgRes
 * defaults to 0, and no entry sets it.
 */
package com.zenlevan.onboarding.models

import common.R

enum class Sleep(
    override val key: String,
    override val titleRes: Int,
    override val imgRes: Int = 0,
) : ItemVariant {
    /**
     * Entries run from least to most sleep, so ordinal order follows hours.
     */
    FEWER_FIVE(
        key = "fewer_than_5_hours",
        titleRes = R.string.ob_sleep_title_fewer_five,
    ),
    BETWEEN_FIVE_SIX(
        key = "between_5_and_6_hours",
        titleRes = R.string.ob_sleep_title_between_five_six,
    ),
    BETWEEN_SEVEN_EIGHT(
        key = "between_7_and_8_hours",
        titleRes = R.string.ob_sleep_title_between_seven_eight,
    ),
    OVER_EIGHT(
        key = "over_8_hours",
        titleRes = R.string.ob_sleep_title_over_eight,
    );
}
