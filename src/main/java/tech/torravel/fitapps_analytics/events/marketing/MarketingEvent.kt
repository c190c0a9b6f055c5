/*
 * Base for marketing events: it defaults sendTo to the marketing scope, and its internal track can
 * be called only from within this module.
 */
package tech.torravel.fitapps_analytics.events.marketing

import tech.torravel.fitapps_analytics.AnalyticsManager
import tech.torravel.fitapps_analytics.analytics.AnalyticsType
import tech.torravel.fitapps_analytics.events.Event

abstract class MarketingEvent : Event() {
    override val sendTo: Set<AnalyticsType> = AnalyticsType.Scope.MARKETING
    internal abstract fun track(analyticsManager: AnalyticsManager)
}
