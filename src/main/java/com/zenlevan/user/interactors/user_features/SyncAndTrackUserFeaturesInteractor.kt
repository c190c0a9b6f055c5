/*
 * Syncs the user's features and, only on success, reports the keys of the first emitted feature
 * set to analytics as a user property and an event.
 */
package com.zenlevan.user.interactors.user_features

import com.zenlevan.analytics.tracker.FCAnalytics
import javax.inject.Inject
import kotlinx.coroutines.flow.first

class SyncAndTrackUserFeaturesInteractor @Inject constructor(
    private val syncUserFeaturesInteractor: SyncUserFeaturesInteractor,
    private val getUserFeaturesInteractor: GetUserFeaturesInteractor,
    private val analyticsTracker: FCAnalytics,
) {
    suspend operator fun invoke() {
        val isSynced = syncUserFeaturesInteractor()
        if (!isSynced) return

        val features = getUserFeaturesInteractor().first().map { it.key }
        // An empty feature set sends nothing.
        if (features.isNotEmpty()) {
            trackFeatures(features)
        }
    }

    private fun trackFeatures(features: List<String>) {
        val eventName = "user_features"
        // One map feeds both analytics calls under the same key.
        val params = mapOf("user_features" to features)
        analyticsTracker.setUserProperties(params)
        analyticsTracker.trackEvent(eventName, params)
    }
}
