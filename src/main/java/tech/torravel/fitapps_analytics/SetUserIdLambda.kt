/*
 * Wraps a user id as a function that applies it to any Analytics passed in.
 */
package tech.torravel.fitapps_analytics

import tech.torravel.fitapps_analytics.analytics.Analytics

internal class SetUserIdLambda(
    private val userId: String
) : (Analytics) -> Unit {
    override fun invoke(analytics: Analytics) {
        analytics.setUserId(userId)
    }
}
