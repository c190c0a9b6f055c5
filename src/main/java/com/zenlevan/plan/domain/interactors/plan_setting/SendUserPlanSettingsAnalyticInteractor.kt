/*
 * Sends the current plan-settings analytic map to the tracker twice: first as user properties,
 * then as a "plan_settings" event with the same map.
 */
package com.zenlevan.plan.domain.interactors.plan_setting

import com.zenlevan.analytics.tracker.FCAnalytics
import javax.inject.Inject

class SendUserPlanSettingsAnalyticInteractor @Inject constructor(
    private val getUserPlanSettingAnalyticDataInteractor: GetUserPlanSettingAnalyticDataInteractor,
    private val analyticsTracker: FCAnalytics,
) {

    suspend operator fun invoke() {
        // This is an empty map when the fetch failed, and it is still sent.
        val data = getUserPlanSettingAnalyticDataInteractor()
        analyticsTracker.setUserProperties(data)
        analyticsTracker.trackEvent("plan_settings", data)
    }
}
