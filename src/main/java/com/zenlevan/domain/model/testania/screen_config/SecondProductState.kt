/*
 * Lists the second product's period options, each pairing an EnumWithKey string key with a string
 * resource id for its label.
 */
package com.zenlevan.domain.model.testania.screen_config

import androidx.annotation.StringRes
import tech.torravel.fitapps_core.enums.EnumWithKey

enum class SecondProductState(override val key: String, @StringRes val stringRes: Int) : EnumWithKey {
    ONE_YEAR(key = "1_year", stringRes = common.R.string.unlock_c_32_1_year),
    TWELVE_MONTH(key = "12_month", stringRes = common.R.string.unlock_c_32_12_month)
}
