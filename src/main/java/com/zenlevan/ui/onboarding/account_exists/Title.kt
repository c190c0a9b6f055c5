/*
 * Lists the title variants for the account-exists screen. Each key is compared with the screen
 * config's modification value, and DEFAULT must stay first because it is the fallback.
 */
package com.zenlevan.ui.onboarding.account_exists

import androidx.annotation.StringRes

import common.R

import tech.torravel.fitapps_core.enums.EnumWithKey

enum class Title(
    override val key: String,
    @StringRes val id: Int,
) : EnumWithKey {
    DEFAULT("do_you_have_an_account", R.string.account_exist_title_default),
    PREMIUM_ACCOUNT("already_have_premium_account", R.string.account_exist_premium_account),
    ACCESS_TO_ZENLEVAN("already_have_access_to_zenlevan", R.string.account_exist_access_to_zenlevan)
}
