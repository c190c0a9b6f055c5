/*
 * Choices for when the user was last at a happy weight. Each has a stored key, a title string and
 * an emoji, and the emoji is a string resource rather than a drawable.
 */
package com.zenlevan.onboarding.models

import androidx.annotation.StringRes
import common.R

enum class HappyWeightYears(val key: String, @StringRes val titleRes: Int, @StringRes val emojiRes: Int) {
    LESS_THEN_ONE("less_than_1_year_ago", R.string.ob_happy_weight_less_than_year, R.string.emoji_thinking),
    ONE_TO_TWO("1_to_2_years_ago", R.string.ob_happy_weight_one_to_two_years, R.string.emoji_with_open_mouth),
    MORE_THAN_THREE("more_than_3_years_ago", R.string.ob_happy_weight_more_than_three_years, R.string.emoji_smiling_with_tear),
    /**
     * HAPPY_BODY_IMAGE and HAPPY_WEIGHT share the key "i_am_happy" and the same emoji and differ
     * only in title, so both store the same value.
     */
    HAPPY_BODY_IMAGE("i_am_happy", R.string.ob_happy_weight_with_body_image, R.string.emoji_cool_face),
    HAPPY_WEIGHT("i_am_happy", R.string.ob_happy_weight_with_weight, R.string.emoji_cool_face),
    NEVER("never", R.string.ob_happy_weight_never, R.string.emoji_x_mark);
}
