/*
 * Wraps the recommended step's continue action as a no-argument function that calls
 * recommendedContinueClicked.
 */
package com.zenlevan.ui.plan.plan_setup

class RecommendedContinueHandler(private val viewModel: PlanSetupViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.recommendedContinueClicked()
    }
}
