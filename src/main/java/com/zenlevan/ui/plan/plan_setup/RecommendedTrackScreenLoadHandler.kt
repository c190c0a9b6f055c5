/*
 * A function object that forwards a screen name from the recommended step to the view model's
 * screen-load tracking.
 */
package com.zenlevan.ui.plan.plan_setup

class RecommendedTrackScreenLoadHandler(private val viewModel: PlanSetupViewModel) : (String) -> Unit {
    override fun invoke(screenName: String) {
        viewModel.trackScreenLoad(screenName)
    }
}
