/*
 * Exposes PlanSetupViewModel.onBodyPartContinueClick as a no-argument function, bound to one view
 * model at construction.
 */
package com.zenlevan.ui.plan.plan_setup

private class BodyPartContinueFunction(receiver: PlanSetupViewModel) : () -> Unit {
    private val delegate = receiver::onBodyPartContinueClick
    override fun invoke() = delegate()
}
