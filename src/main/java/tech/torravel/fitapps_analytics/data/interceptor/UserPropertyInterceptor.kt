/*
 * Contract that maps a property map to a new one, given the set of target analytics types.
 */
package tech.torravel.fitapps_analytics.data.interceptor

import tech.torravel.fitapps_analytics.analytics.AnalyticsType

interface UserPropertyInterceptor {

    fun intercept(
        sendTo: Set<AnalyticsType>,
        properties: Map<String, Any?>,
    ): Map<String, Any?>
}
