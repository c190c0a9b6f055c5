/*
 * Exposes userClickClosePlanSetup as a no-argument function, bound to one view model at
 * construction.
 */
package com.zenlevan.ui.plan.plan_setup

private class CloseFunction(receiver: PlanSetupViewModel) : () -> Unit {
    private val delegate = receiver::userClickClosePlanSetup
    override fun invoke() = delegate()
}
