/*
 * Lists the button text variants; unlike the badge enums, each constant holds only its EnumWithKey
 * key and no string resource.
 */
package com.zenlevan.domain.model.testania.screen_config

import tech.torravel.fitapps_core.enums.EnumWithKey

enum class TextOnButton(override val key: String) : EnumWithKey {
    START_NOW(key = "start_now"),
    START_FREE_MONTH(key = "start_free_month"),
    START_FREE_TRIAL(key = "start_free_trial"),
}
