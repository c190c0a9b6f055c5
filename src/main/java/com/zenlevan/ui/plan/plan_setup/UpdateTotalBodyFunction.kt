/*
 * Exposes updateTotalBody as a (Boolean) -> Unit function that forwards the selection flag to the
 * bound view model.
 */
package com.zenlevan.ui.plan.plan_setup

private class UpdateTotalBodyFunction(receiver: PlanSetupViewModel) : (Boolean) -> Unit {
    private val delegate = receiver::updateTotalBody
    override fun invoke(isSelected: Boolean) = delegate(isSelected)
}
