/*
 * Enum of three keyed period options, each pairing one key string with one display string
 * resource.
 */
package com.zenlevan.domain.model.testania.screen_config

import common.R
import tech.torravel.fitapps_core.enums.EnumWithKey

enum class FirstProductState(
    override val key: String,
    val stringRes: Int
) : EnumWithKey {
    FOUR_WEEKS(
        key = "4_weeks",
        stringRes = R.string.unlock_c_32_4_weels
    ),
    ONE_MONTH(
        key = "1_month",
        stringRes = R.string.unlock_c_32_1_month
    ),
    /**
     * Kept separate from ONE_MONTH: each has its own key and its own string.
     */
    THIRTY_DAYS(
        key = "30_days",
        stringRes = R.string.unlock_c_32_30_days
    )
}
