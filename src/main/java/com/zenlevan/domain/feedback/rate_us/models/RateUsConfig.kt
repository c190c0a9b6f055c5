package com.zenlevan.domain.feedback.rate_us.models

import tech.torravel.fitapps_core.enums.EnumWithKey

/**
 * Configuration variant for the RateUS dialog.
 */
enum class RateUsConfig(
    override val key: String,
) : EnumWithKey {
    /** Default rate-us variant. */
    E(key = "E"),

    /** Alternative rate-us variant. */
    D(key = "D"),
}
