/*
 * Exposes dismissDialog as a no-argument function, bound to one view model at construction.
 */
package com.zenlevan.ui.plan.plan_setup

private class DismissDialogFunction(receiver: PlanSetupViewModel) : () -> Unit {
    private val delegate = receiver::dismissDialog
    override fun invoke() = delegate()
}
