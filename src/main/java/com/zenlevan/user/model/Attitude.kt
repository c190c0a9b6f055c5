/*
 * Attitude answers pairing a stored key with a title string; keys mix case, so I_love_it must be
 * matched exactly as written.
 */
package com.zenlevan.user.model

import androidx.annotation.StringRes
import common.R

enum class Attitude(
    val key: String,
    @StringRes val titleRes: Int,
) {
    LOVE_IT("I_love_it", R.string.attitude_yes_love_it),
    NEEDS_SOME_WORK("it_needs_some_work", R.string.attitude_needs_some_work),
    HATE_LOOKING("I_hate_looking", R.string.attitude_hate_looking_in_mirror),
    OTHER("other", R.string.attitude_other)
}
