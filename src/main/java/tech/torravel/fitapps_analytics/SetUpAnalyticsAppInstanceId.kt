/*
 * Fetches the app instance id from the manager's Firebase analytics, if one is registered.
 */
package tech.torravel.fitapps_analytics

import tech.torravel.fitapps_analytics.analytics.AnalyticsType
import tech.torravel.fitapps_analytics.analytics.implementation.FirebaseAnalytics

internal class SetUpAnalyticsAppInstanceId(
    private val manager: AnalyticsManager
) {
    suspend operator fun invoke(): String? {
        // Returns null when there is no FIREBASE entry or that entry has another type.
        val firebaseAnalytics = manager.analytics[AnalyticsType.FIREBASE] as? FirebaseAnalytics ?: return null

        return firebaseAnalytics.getAppInstanceId()
    }
}
