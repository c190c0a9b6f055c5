/*
 * Lists the third product's period options as EnumWithKey constants, each with a string resource
 * id for its label. The keys begin with digits, so they never equal the constant names.
 */
package com.zenlevan.domain.model.testania.screen_config

import androidx.annotation.StringRes
import tech.torravel.fitapps_core.enums.EnumWithKey

enum class ThirdProductState(override val key: String, @StringRes val stringRes: Int) : EnumWithKey {
    TWELVE_WEEKS(key = "12_weeks", stringRes = common.R.string.unlock_c_32_12_weeks),
    THREE_MONTHS(key = "3_months", stringRes = common.R.string.unlock_c_32_3_months),
    NINETY_DAYS(key = "90_days", stringRes = common.R.string.unlock_c_32_90_days)
}
