/*
 * Logs the user out by clearing NOT_SAFE local data, then records the logout and resets the
 * analytics user.
 */
package com.zenlevan.domain.interactors.clear_data

import com.zenlevan.analytics.tracker.FCAnalytics
import com.zenlevan.user.model.ClearDataMode

import javax.inject.Inject

class LogoutAndDeleteLocalDataInteractor @Inject constructor(
    private val analyticsTracker: FCAnalytics,
    private val deleteLocalPersonalDataInteractor: DeleteLocalPersonalDataInteractor
) {
    suspend operator fun invoke() {
        deleteLocalPersonalDataInteractor(ClearDataMode.NOT_SAFE)
        // The logout event is sent before resetUser, while the current analytics user is still
        // set.
        analyticsTracker.trackEvent("user_log_out")
        analyticsTracker.resetUser()
    }
}
