/*
 * Serializable screen config whose single field chooses whether a policy checkbox starts on or
 * off.
 */
package com.zenlevan.domain.model.testania.screen_config

import kotlinx.serialization.Serializable
import tech.torravel.fitapps_core.enums.EnumWithKey

@Serializable
data class GenderConfig(
    val modification: PolicyCheckboxState
) : ScreenConfig {
    /**
     * Keys are the lowercase strings "off" and "on".
     */
    enum class PolicyCheckboxState(override val key: String) : EnumWithKey {
        OFF("off"),
        ON("on"),
    }
}
