/*
 * Exposes dismissUnSaveDialog on the given view model as a no-argument function value.
 */
package com.zenlevan.ui.plan.adjust.quick

private class DismissUnSaveDialogFunction(
    private val viewModel: QuickAdjustWorkoutViewModel
) : () -> Unit {
    override fun invoke() = viewModel.dismissUnSaveDialog()
}
