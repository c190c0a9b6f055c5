/*
 * Function object that forwards the total body selection flag to the bound settings view model's
 * updateTotalBody.
 */
package com.zenlevan.ui.plan.adjust.quick

import com.zenlevan.ui.plan.adjust.settings.PlanAdjustSettingsViewModel

internal class QuickAdjustUpdateTotalBodyRef(
    private val receiver: PlanAdjustSettingsViewModel
) : Function1<Boolean, Unit> {
    override fun invoke(selected: Boolean) {
        this.receiver.updateTotalBody(selected)
    }
}
