/*
 * Attitude answer options, each pairing a stored key with the string resource shown as its title.
 * Keys keep mixed casing, for example "I_love_it".
 */
package com.zenlevan.onboarding.models

import androidx.annotation.StringRes
import common.R

enum class Attitude(val key: String, @StringRes val titleRes: Int) {
    LOVE_IT("I_love_it", R.string.attitude_yes_love_it),
    NEEDS_SOME_WORK("it_needs_some_work", R.string.attitude_needs_some_work),
    HATE_LOOKING("I_hate_looking", R.string.attitude_hate_looking_in_mirror),
    OTHER("other", R.string.attitude_other)
}
