/*
 * Wraps the days step's continue action as a no-argument function that calls daysContinueClicked.
 */
package com.zenlevan.ui.plan.plan_setup

class DaysContinueHandler(private val viewModel: PlanSetupViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.daysContinueClicked()
    }
}
