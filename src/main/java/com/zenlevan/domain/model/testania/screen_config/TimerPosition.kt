/*
 * Two timer placements relative to a title, each identified by a snake_case string key.
 */
package com.zenlevan.domain.model.testania.screen_config

import tech.torravel.fitapps_core.enums.EnumWithKey

enum class TimerPosition(override val key: String) : EnumWithKey {
    UNDER_TITLE(key = "under_title"),
    ABOVE_TITLE(key = "above_title")
}
