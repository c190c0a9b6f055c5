/*
 * Title choices for the C31 unlock screen, each pairing the string key required by EnumWithKey
 * with the string resource shown for that choice.
 */
package com.zenlevan.domain.model.testania.screen_config

import androidx.annotation.StringRes
import common.R
import tech.torravel.fitapps_core.enums.EnumWithKey

enum class UnlockC31Title(
    override val key: String,
    @StringRes val resId: Int,
) : EnumWithKey {
    /**
     * This is the only constant whose resource, unlock_c31_title, has no numeric suffix.
     */
    GET_UNLIMITED_ACCESS(
        key = "get_unlimited_access",
        resId = R.string.unlock_c31_title,
    ),

    GET_DISCOUNT_53(
        key = "get_discount_53",
        resId = R.string.unlock_c31_title_53
    ),
    GET_DISCOUNT_47(
        key = "get_discount_47",
        resId = R.string.unlock_c31_title_47
    ),
    GET_DISCOUNT_33(
        key = "get_discount_33",
        resId = R.string.unlock_c31_title_33
    );
}
