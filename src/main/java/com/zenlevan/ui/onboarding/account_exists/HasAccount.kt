/*
 * Pairs each yes/no answer with the key reported as a user property and a string resource.
 */
package com.zenlevan.ui.onboarding.account_exists

import androidx.annotation.StringRes

import common.R

enum class HasAccount(
    val key: String,
    @StringRes val titleRes: Int,
) {
    YES("yes", R.string.action_yes),
    NO("no", R.string.action_no),
}
