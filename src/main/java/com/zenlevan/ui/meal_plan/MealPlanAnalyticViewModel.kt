/*
 * Reports meal-plan analytics: each call loads parameters from an interactor, then sends them both
 * as user properties and as a "meal_plan__updated" event.
 */
package com.zenlevan.ui.meal_plan

import com.zenlevan.analytics.tracker.FCAnalytics
import com.zenlevan.domain.interactors.meal_plan.GetMealPlanAnalyticDataInteractor
import javax.inject.Inject
import tech.torravel.fitapps_arch.BaseViewModel

class MealPlanAnalyticViewModel @Inject constructor(
    private val getMealPlanAnalyticDataInteractor: GetMealPlanAnalyticDataInteractor,
    private val analyticsTracker: FCAnalytics,
) : BaseViewModel() {
    fun trackMealPlanData() {
        runCoroutine {
            val params = getMealPlanAnalyticDataInteractor().params

            // Both calls use the same params, and the user properties are set before the event is
            // tracked.
            analyticsTracker.setUserProperties(params)
            analyticsTracker.trackEvent("meal_plan__updated", params)
        }
    }
}
