/*
 * Applies an action to each requested analytics destination, running instant types at once and the
 * rest through postponeActionIfNeeded, then calls onComplete.
 */
package tech.torravel.fitapps_analytics

import tech.torravel.fitapps_analytics.analytics.Analytics
import tech.torravel.fitapps_analytics.analytics.AnalyticsType

/**
 * Tracks specified [action] according to [sendTo] destinations.
 */
private suspend fun AnalyticsManager.sendToAnalyticsSuspend(
    sendTo: Set<AnalyticsType>,
    action: (Analytics) -> Unit,
    onComplete: () -> Unit
) {
    // When preInitAnalytics is off this list is empty and every destination is postponed.
    val instantExecution = sendTo.filter {
        configuration.preInitAnalytics && it.instant
    }
    val postponeExecution = sendTo.filter {
        instantExecution.contains(it).not()
    }
    // Destinations with no entry in the analytics map are skipped.
    instantExecution.forEach { type -> analytics[type]?.run(action) }
    // onComplete runs after the postponed destinations, so it marks the point where all
    // destinations have been handled.
    postponeActionIfNeeded {
        postponeExecution.forEach { type -> analytics[type]?.run(action) }
        onComplete()
    }
}
