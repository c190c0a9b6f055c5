/*
 * Fetches the legal policies config from remote config and maps it to the domain model, turning
 * any failure in fetching or mapping into null. On failure it logs the exception and sends an
 * analytics event with the raw fields, so a bad remote value hides the popup instead of crashing
 * the caller.
 */
package com.zenlevan.policies.domain.interactors

import com.zenlevan.analytics.tracker.FCAnalytics
import com.zenlevan.policies.domain.mapper.LegalPoliciesConfigMapper
import com.zenlevan.policies.domain.model.LegalPoliciesConfig
import com.zenlevan.remote_config.RemoteConfig
import javax.inject.Inject
import tech.torravel.fitapps_core.utils.GlobalExceptionLogger

class GetLegalPoliciesConfigInteractor @Inject constructor(
    private val remoteConfig: RemoteConfig,
    private val mapper: LegalPoliciesConfigMapper,
    private val analyticsTracker: FCAnalytics,
) {

    suspend operator fun invoke(): LegalPoliciesConfig? {
        return try {
            remoteConfig.getLegalPoliciesConfig()?.let(mapper::map)
        } catch (e: Exception) {
            // Re-reads the raw config only to describe it; runCatching keeps a second failure from
            // escaping the catch block.
            val dto = runCatching { remoteConfig.getLegalPoliciesConfig() }.getOrNull()
            GlobalExceptionLogger.logException(
                LegalPoliciesConfigMapper.LegalPoliciesConfigException("Legal policies config is wrong. Config is $dto", e),
            )
            analyticsTracker.trackEvent(
                event = "legal_popup__failed",
                "updated_at" to dto?.updatedAt,
                "consent_type" to dto?.consentType,
                "highlight_url" to dto?.highlightUrl,
            )
            null
        }
    }
}
