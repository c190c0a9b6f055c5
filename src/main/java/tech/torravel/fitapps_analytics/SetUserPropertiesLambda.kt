/*
 * Applies a lazily built property map to whichever Analytics it is invoked with.
 */
package tech.torravel.fitapps_analytics

import tech.torravel.fitapps_analytics.analytics.Analytics

internal class SetUserPropertiesLambda(
    private val newPropertiesDelegate: Lazy<Map<String, Any>>
) : (Analytics) -> Unit {
    override fun invoke(analytics: Analytics) {
        // The map is built once on the first call and then shared by later calls.
        val userProperties = newPropertiesDelegate.value
        analytics.setUpUserProperties(userProperties)
    }
}
