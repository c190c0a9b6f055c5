/*
 * Turns a possibly null raw feature flags config into the domain model and replaces any missing or
 * unrecognised value with a fixed default. Each raw string is matched against the keys of its
 * target enum by the reified extension. An enum entry with a new key therefore becomes recognised
 * without any change to map.
 */
package com.zenlevan.remote_config.mapper

import com.zenlevan.remote_config.domain.model.ConfigModel
import com.zenlevan.remote_config.domain.model.FeatureFlagsConfigModel
import com.zenlevan.remote_config.model.FeatureFlagsConfig
import javax.inject.Inject
import tech.torravel.fitapps_arch.mapper.Mapper
import tech.torravel.fitapps_core.enums.EnumWithKey

class FeatureFlagsMapper @Inject constructor() : Mapper<FeatureFlagsConfig?, FeatureFlagsConfigModel> {
    enum class FeatureFlagsConfigKeys(override val key: String) : EnumWithKey {
        KEY_PREPARE_USERS("prepare_users"),
    }

    override fun map(from: FeatureFlagsConfig?): FeatureFlagsConfigModel {
        // A null input yields prepareUsers OFF, rateUs E and an empty variant. A prepareUsers
        // string that matches no key also falls back to OFF.
        return FeatureFlagsConfigModel(
            config = ConfigModel(
                prepareUsers =
                (from?.config?.prepareUsers ?: "").parseConfigValue(ConfigModel.PrepareUsers.OFF),
                rateUs = (from?.config?.rateUs ?: "").parseConfigValue(ConfigModel.RateUs.E),
            ),
            inAppAbTestVariant = from?.inAppAbTestVariant ?: "",
        )
    }

    // Returns the entry whose key matches this string, or the default when none does.
    private inline fun <reified T> String.parseConfigValue(defaultValue: T): T
            where T : Enum<T>, T : EnumWithKey = enumValues<T>().firstOrNull { it.key == this } ?: defaultValue
}
