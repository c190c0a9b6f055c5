/*
 * Timer duration choices, each pairing a minutes:seconds display key with its whole-minute count.
 */
package com.zenlevan.domain.model.testania.screen_config

import tech.torravel.fitapps_core.enums.EnumWithKey

enum class Time(override val key: String, val minutes: Long) : EnumWithKey {
    THREE_MINUTES("3:00", 3L),
    FIVE_MINUTES("5:00", 5L),
    TEN_MINUTES("10:00", 10L)
}
