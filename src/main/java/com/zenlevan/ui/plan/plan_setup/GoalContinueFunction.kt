/*
 * Exposes goalContinueClicked as a no-argument function, bound to one view model at construction.
 */
package com.zenlevan.ui.plan.plan_setup

private class GoalContinueFunction(receiver: PlanSetupViewModel) : () -> Unit {
    private val delegate = receiver::goalContinueClicked
    override fun invoke() = delegate()
}
