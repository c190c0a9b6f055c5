/*
 * Defines three serializable back-button states, each carrying the string key that EnumWithKey
 * requires.
 */
package com.zenlevan.domain.model.testania.screen_config

import kotlinx.serialization.Serializable
import tech.torravel.fitapps_core.enums.EnumWithKey

@Serializable
enum class BackButtonState(override val key: String) : EnumWithKey {
    ENABLED("enabled"),
    DISABLED("disabled"),
    DEFAULT("default");
}
