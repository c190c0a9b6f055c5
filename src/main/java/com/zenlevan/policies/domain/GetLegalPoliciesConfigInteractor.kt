/*
 * Fetches the legal-policies config from remote config and maps it to a domain model, returning
 * null when remote config has none. Any exception is reported to the global exception logger and
 * to analytics, and null is returned instead of rethrowing.
 */
package com.zenlevan.policies.domain

import com.zenlevan.policies.mapper.LegalPoliciesConfigMapper
import com.zenlevan.policies.model.LegalPoliciesConfig
import com.zenlevan.policies.util.LegalPoliciesConfigException
import com.zenlevan.remote_config.RemoteConfig
import javax.inject.Inject
import tech.torravel.fitapps_analytics.AnalyticsTracker
import tech.torravel.fitapps_core.utils.GlobalExceptionLogger

class GetLegalPoliciesConfigInteractor @Inject constructor(
    private val remoteConfig: RemoteConfig,
    private val mapper: LegalPoliciesConfigMapper,
    private val analyticsTracker: AnalyticsTracker,
) {
    @Suppress("TooGenericExceptionCaught")
    suspend operator fun invoke(): LegalPoliciesConfig? = try {
        remoteConfig.getLegalPoliciesConfig()?.let { mapper.map(it) }
    } catch (exception: Exception) {
        // Re-reads the raw config only for the log message and the event; runCatching keeps a
        // second failure from escaping the catch block and leaves legalConfig null.
        val legalConfig = runCatching { remoteConfig.getLegalPoliciesConfig() }.getOrNull()
        GlobalExceptionLogger.logException(
            LegalPoliciesConfigException(
                message = "Legal policies config is wrong. Config is $legalConfig",
                cause = exception
            )
        )
        // When the re-read failed, all three fields are sent as null.
        analyticsTracker.trackEvent(
            "legal_popup__failed",
            "updated_at" to legalConfig?.updatedAt,
            "consent_type" to legalConfig?.consentType,
            "highlight_url" to legalConfig?.highlightUrl,
        )
        // A null result makes the legal-popup check return false, so a broken config never shows
        // the popup.
        null
    }
}
