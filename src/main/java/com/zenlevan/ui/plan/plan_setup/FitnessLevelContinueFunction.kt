/*
 * Exposes onFitnessLevelContinueClicked as a no-argument function, bound to one view model at
 * construction.
 */
package com.zenlevan.ui.plan.plan_setup

private class FitnessLevelContinueFunction(receiver: PlanSetupViewModel) : () -> Unit {
    private val delegate = receiver::onFitnessLevelContinueClicked
    override fun invoke() = delegate()
}
