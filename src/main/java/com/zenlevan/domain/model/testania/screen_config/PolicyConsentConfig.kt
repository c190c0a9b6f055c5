/*
 * Holds a screen's configuration as a single design choice, stored in a field named modification
 * whose type is DesignState.
 */
package com.zenlevan.domain.model.testania.screen_config

import kotlinx.serialization.Serializable
import tech.torravel.fitapps_core.enums.EnumWithKey

@Serializable
data class PolicyConsentConfig(
    val modification: DesignState
) : ScreenConfig {
    enum class DesignState(
        override val key: String
    ) : EnumWithKey {
        AGREE_WITH_IMAGE("agree_with_image"),
        AGREE_NO_IMAGE("agree_no_image"),
        OUR_TERMS("our_terms")
    }
}
