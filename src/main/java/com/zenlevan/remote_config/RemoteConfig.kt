/*
 * Reads typed app settings from a remote config source by key, turning each raw JSON value into a
 * string, a date or a decoded model. Every getter fetches through getFirebaseValue. Where the key
 * is absent or parsing fails, each getter returns null, an empty value or a default rather than
 * throwing. The singleton keeps no state beyond the injected source.
 */
package com.zenlevan.remote_config

import com.zenlevan.core.serialization.appJson
import com.zenlevan.core.utils.DateTimeConvertUtils
import com.zenlevan.remote_config.model.FeatureFlagsConfig
import com.zenlevan.remote_config.model.InternalFlowApiModel
import com.zenlevan.remote_config.model.KinesisMigrationConfig
import com.zenlevan.remote_config.model.LegalConfig
import com.zenlevan.remote_config.model.RemoteNotificationConfig
import java.time.LocalDateTime
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.decodeFromJsonElement
import kotlinx.serialization.json.jsonPrimitive
import tech.torravel.fitapps_core.enums.EnumWithKey
import tech.torravel.fitapps_debugmenu.remote_config.source.RemoteConfigSource

@Singleton
class RemoteConfig @Inject constructor(
    private val source: RemoteConfigSource
) {

    /**
     * Each entry's key is the exact string passed to the source.
     */
    enum class RemoteConfigKeys(override val key: String) : EnumWithKey {
        CACHE_CLEAN_DATE("cache_clean_date"),
        MIN_REQUIRED_APP_VERSION("min_required_app_version"),
        FEATURE_FLAGS("feature_flags"),
        INTERNAL_FLOWS("internal_flows"),
        UPDATE_FEATURE_FLAGS_DATE("update_feature_flags_date"),
        KEY_LEGAL_POPUP_CONFIG("legal_popup"),
        KINESIS_MIGRATION("kinesis_migration"),
        NOTIFICATION_CONFIG("notification_config"),
        NPS_SURVEY("nps_survey")
    }

    suspend fun getCleanCacheDate(): LocalDateTime? {
        val cachedDateString = getFirebaseValue(RemoteConfigKeys.CACHE_CLEAN_DATE.key)
            ?.jsonPrimitive
            ?.content ?: return null

        // A string the converter cannot parse gives null, the same result as an absent key.
        return runCatching {
            DateTimeConvertUtils.convertToDateTimeFromUtc(cachedDateString)
        }.getOrDefault(null)
    }

    /**
     * An absent key gives an empty string, so callers must treat an empty string as "no minimum
     * set".
     */
    suspend fun getMinAppVersion(): String {
        return getFirebaseValue(RemoteConfigKeys.MIN_REQUIRED_APP_VERSION.key)
            ?.jsonPrimitive
            ?.content ?: ""
    }

    suspend fun getFeatureFlags(): FeatureFlagsConfig? {
        val flagsJson = getFirebaseValue(RemoteConfigKeys.FEATURE_FLAGS.key)
            ?: return null
        // A decode failure, for example a mismatched field type, is swallowed and gives null.
        return runCatching {
            appJson.decodeFromJsonElement<FeatureFlagsConfig>(flagsJson)
        }.getOrNull()
    }

    suspend fun getInternalFlows(): List<InternalFlowApiModel> {
        return getFirebaseValue(RemoteConfigKeys.INTERNAL_FLOWS.key)
            ?.let {
                // The whole array is decoded at once, so one bad element drops every flow and
                // yields an empty list.
                runCatching {
                    appJson.decodeFromJsonElement(ListSerializer(InternalFlowApiModel.serializer()), it)
                }.getOrNull()
            }
            ?: emptyList()
    }

    suspend fun getLegalPoliciesConfig(): LegalConfig? {
        val legalConfigJson = getFirebaseValue(RemoteConfigKeys.KEY_LEGAL_POPUP_CONFIG.key)
            ?: return null
        return runCatching {
            appJson.decodeFromJsonElement<LegalConfig>(legalConfigJson)
        }.getOrNull()
    }

    suspend fun getKinesisMigrationConfig(): KinesisMigrationConfig {
        val config = getFirebaseValue(RemoteConfigKeys.KINESIS_MIGRATION.key)
            ?: return KinesisMigrationConfig.DEFAULT
        // Both an absent key and a malformed payload give KinesisMigrationConfig.DEFAULT, so
        // callers never see null.
        return runCatching {
            appJson.decodeFromJsonElement<KinesisMigrationConfig>(config)
        }.getOrNull() ?: KinesisMigrationConfig.DEFAULT
    }

    /**
     * The reminders' remote defaults. An absent key and a malformed payload both give no reminders.
     */
    suspend fun getNotificationConfig(): RemoteNotificationConfig {
        val config = getFirebaseValue(RemoteConfigKeys.NOTIFICATION_CONFIG.key)
            ?: return RemoteNotificationConfig(reminders = emptyList())
        return runCatching {
            appJson.decodeFromJsonElement<RemoteNotificationConfig>(config)
        }.getOrNull() ?: RemoteNotificationConfig(reminders = emptyList())
    }

    /**
     * Returns the raw string unparsed; getFeatureFlagsUpdateTime builds its date on this.
     */
    suspend fun getUpdateTime(): String? {
        return getFirebaseValue(RemoteConfigKeys.UPDATE_FEATURE_FLAGS_DATE.key)
            ?.jsonPrimitive
            ?.content
    }

    suspend fun getFeatureFlagsUpdateTime(): LocalDateTime? {
        // A null string stays null, and a string that fails conversion also gives null.
        return getUpdateTime()?.let {
            runCatching {
                DateTimeConvertUtils.convertToDateTimeFromUtc(it)
            }.getOrNull()
        }
    }

    /**
     * Returns the raw JSON element without decoding, so parsing is left to the caller.
     */
    suspend fun getNpsSurvey() = getFirebaseValue(RemoteConfigKeys.NPS_SURVEY.key)

    /**
     * Every getter fetches through this one call, so it is the only place the source is read.
     */
    private suspend fun getFirebaseValue(key: String) = source.getRemoteConfigValue(key)
}
