/*
 * Base for analytics events; subclasses declare which analytics systems receive them.
 */
package tech.torravel.fitapps_analytics.events

import tech.torravel.fitapps_analytics.analytics.AnalyticsType

abstract class Event {
    protected abstract val sendTo: Set<AnalyticsType>
}
