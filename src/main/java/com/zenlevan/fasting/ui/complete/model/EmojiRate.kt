/*
 * Four feeling ratings, each holding an emoji character, a string resource for its title and a
 * lowercase analytics key.
 */
package com.zenlevan.fasting.ui.complete.model

import androidx.annotation.StringRes

import common.R

enum class EmojiRate(
        val emoji: String,
        @StringRes val titleId: Int,
        val analyticId: String,
) {
    /**
     * analyticId values are literals separate from the constant names, so renaming a constant
     * leaves the reported key unchanged.
     */
    Bad(emoji = "😒", titleId = R.string.fasting_complete_rate_bad, analyticId = "bad"),
    Ok(emoji = "😐", titleId = R.string.fasting_complete_rate_ok, analyticId = "ok"),
    Good(emoji = "🙂", titleId = R.string.fasting_complete_rate_good, analyticId = "good"),
    Happy(emoji = "😍", titleId = R.string.fasting_complete_rate_happy, analyticId = "happy");
}
