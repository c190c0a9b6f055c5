/*
 * Exposes dismissDialog as a no-argument function, bound to one view model, with the same target
 * as DismissDialogFunction.
 */
package com.zenlevan.ui.plan.plan_setup

private class OutsideDismissDialogFunction(receiver: PlanSetupViewModel) : () -> Unit {
    private val delegate = receiver::dismissDialog
    override fun invoke() = delegate()
}
