/*
 * Builds one Analytics backend for a given AnalyticsType.
 */
package tech.torravel.fitapps_analytics.analytics

interface AnalyticsFactory {

    fun createAnalytics(type: AnalyticsType): Analytics

}
