/*
 * Function object that forwards each selected level number to the bound settings view model's
 * updateLevel.
 */
package com.zenlevan.ui.plan.adjust.quick

import com.zenlevan.ui.plan.adjust.settings.PlanAdjustSettingsViewModel

internal class QuickAdjustUpdateLevelRef(
    private val receiver: PlanAdjustSettingsViewModel
) : Function1<Int, Unit> {
    override fun invoke(level: Int) {
        this.receiver.updateLevel(level)
    }
}
