/*
 * Refreshes the feature flags through the repository and reports them to analytics, catching and
 * logging any failure instead of throwing it. Every flag is sent as a user property on each call.
 * The feature_flags event, the variant property and the in_app_ab_test event are sent only for
 * newly fetched flags or when forced.
 */
package com.zenlevan.remote_config.domain

import com.zenlevan.analytics.tracker.FCAnalytics
import com.zenlevan.remote_config.FeatureFlagsRepository
import com.zenlevan.remote_config.FeatureFlagsSource
import javax.inject.Inject
import tech.torravel.fitapps_core.utils.GlobalExceptionLogger

class ActualizeFeatureFlagsInteractor @Inject constructor(
    private val analyticsTracker: FCAnalytics,
    private val featureFlagsRepository: FeatureFlagsRepository,
) {
    suspend operator fun invoke(forceAnalytics: Boolean = false) {
        try {
            val featureFlagsSource = featureFlagsRepository.actualizeFeatureFlags()
            val featureFlags = featureFlagsSource.flags
            // A null flags object or config gives a null map, which is sent as empty properties
            // below; any key k is renamed to flag_k.
            val featureFlagsMap = featureFlags?.config?.featureFlagsMap
                ?.mapKeys { entry ->
                    "flag_${entry.key}"
                }

            // Send the truth as soon as we have it
            analyticsTracker.setUserProperties(featureFlagsMap.orEmpty())

            val trackAnalytics = forceAnalytics || featureFlagsSource.source == FeatureFlagsSource.Source.NEW
            if (trackAnalytics.not()) return

            // Track feature flags only on new request or when forced
            analyticsTracker.trackEvent(
                event = "feature_flags",
                params = featureFlagsMap
            )

            // When flags are null the variant is null, yet it is still sent under the key variant.
            val featureFlagsAbTestsMap = mapOf("variant" to featureFlags?.inAppAbTestVariant)
            analyticsTracker.setUserProperties(featureFlagsAbTestsMap)
            analyticsTracker.trackEvent(
                event = "in_app_ab_test",
                params = featureFlagsAbTestsMap
            )
        } catch (t: Throwable) {
            GlobalExceptionLogger.logException(RuntimeException("Failed to load feature flags.", t))
        }
    }
}
