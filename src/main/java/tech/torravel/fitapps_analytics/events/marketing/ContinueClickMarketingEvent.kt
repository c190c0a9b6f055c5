/*
 * Names the event from the screen id plus a continue-click suffix, so "paywall" becomes
 * "paywall__continue__click".
 */
package tech.torravel.fitapps_analytics.events.marketing

import tech.torravel.fitapps_analytics.analytics.AnalyticsType

/**
 * As a data class, it compares by screenId and sendTo rather than by name alone.
 */
data class ContinueClickMarketingEvent constructor(
    val screenId: String,
    override val sendTo: Set<AnalyticsType> = AnalyticsType.Scope.MARKETING
) : CustomMarketingEvent(String.format(CONTINUE_CLICK_PATTERN, screenId)) {

    companion object {
        private const val CONTINUE_CLICK_PATTERN = "%s__continue__click"
    }
}
