/*
 * Serializable screen config with one field that sets whether the continue button is visible or
 * gone.
 */
package com.zenlevan.domain.model.testania.screen_config

import kotlinx.serialization.Serializable
import tech.torravel.fitapps_core.enums.EnumWithKey

@Serializable
data class PlanFConfig(
    val modification: ButtonContinueState,
) : ScreenConfig {

    /**
     * Each state carries a string key through EnumWithKey.
     */
    enum class ButtonContinueState(override val key: String) : EnumWithKey {
        VISIBLE("with_button"),
        GONE("without_button"),
    }
}
