/*
 * Exposes createPlanClicked as a no-argument function, bound to one view model at construction.
 */
package com.zenlevan.ui.plan.plan_setup

private class CreatePlanFunction(receiver: PlanSetupViewModel) : () -> Unit {
    private val delegate = receiver::createPlanClicked
    override fun invoke() = delegate()
}
