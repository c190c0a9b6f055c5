/*
 * Holds the serializable remote config with two enum settings whose defaults are PrepareUsers OFF
 * and RateUs E.
 */
package com.zenlevan.remote_config.domain.model

import com.zenlevan.remote_config.mapper.FeatureFlagsMapper
import kotlinx.serialization.Serializable
import tech.torravel.fitapps_core.enums.EnumWithKey

@Serializable
data class ConfigModel(
    val prepareUsers: PrepareUsers,
    val rateUs: RateUs = RateUs.E,
) {
    companion object {
        val DEFAULT_CONFIG = ConfigModel(
            prepareUsers = PrepareUsers.OFF,
        )
    }

    /**
     * Only prepareUsers is exported, as its string key, so rateUs never appears in this map; for
     * example OFF maps to "off".
     */
    val featureFlagsMap: Map<String, Any?>
        get() = mapOf(
            FeatureFlagsMapper.FeatureFlagsConfigKeys.KEY_PREPARE_USERS.key to prepareUsers.key,
        )

    enum class RateUs(override val key: String) : EnumWithKey {
        E("E"),
        D("D"),
    }

    enum class PrepareUsers(override val key: String) : EnumWithKey {
        OFF("off"),
        A("A"),
    }

}
