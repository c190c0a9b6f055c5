/*
 * Lists price periods, each pairing a key with a string resource id from common.R, so callers can
 * turn a configured period into display text.
 */
package com.zenlevan.domain.model.testania.screen_config

import common.R
import tech.torravel.fitapps_core.enums.EnumWithKey

enum class PriceState(
    override val key: String,
    val stringRes: Int
) : EnumWithKey {
    PER_MONTH(
        key = "per_month",
        stringRes = R.string.paywall_product_per_month
    ),
    PER_WEEK(
        key = "per_week",
        stringRes = R.string.paywall_product_per_week
    ),
    PER_DAY(
        key = "per_day",
        stringRes = R.string.paywall_product_per_day
    )
}
