/*
 * Sends a lazily built event name and parameter map to a given Analytics.
 */
package tech.torravel.fitapps_analytics

import tech.torravel.fitapps_analytics.analytics.Analytics

internal class TrackEventLambda(
    private val newEventDelegate: Lazy<Pair<String, Map<String, Any>>>
) : (Analytics) -> Unit {
    override fun invoke(analytics: Analytics) {
        // The pair is computed only on its first read, so later Analytics get the same values.
        analytics.trackEvent(
            newEventDelegate.value.first,
            newEventDelegate.value.second,
        )
    }
}
