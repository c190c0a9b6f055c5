/*
 * Applies a field update, turns the saved entity into a User, and reports the user's analytics
 * params as both user properties and a "user_update" event. It returns the keys that were sent,
 * paired with the updated user.
 */
package com.zenlevan.user.interactors

import com.zenlevan.analytics.tracker.FCAnalytics
import com.zenlevan.user.interactors.analytic.GetUserFontScaleInteractor
import com.zenlevan.user.model.User
import com.zenlevan.user.toUser
import javax.inject.Inject

class UpdateUserAndTrackInteractor @Inject constructor(
    private val analyticsTracker: FCAnalytics,
    private val updateUserFieldInteractor: UpdateUserFieldInteractor,
    private val getUserFontScaleInteractor: GetUserFontScaleInteractor,
) {

    suspend operator fun invoke(params: Map<String, Any>): Pair<Set<String>, User> {
        val user = updateUserFieldInteractor(params).toUser()

        val props = buildMap {
            putAll(user.analyticsParams)
            // This is added after the user's own params, so it replaces any font_size key they
            // already contain.
            put("font_size", getUserFontScaleInteractor())
        }

        analyticsTracker.setUserProperties(props)
        analyticsTracker.trackEvent("user_update", props)

        return params.keys to user
    }
}
