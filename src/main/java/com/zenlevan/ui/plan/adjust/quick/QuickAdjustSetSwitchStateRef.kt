/*
 * Function object bound to a settings view model that forwards each switch toggle to its
 * setSwitchState.
 */
package com.zenlevan.ui.plan.adjust.quick

import com.zenlevan.ui.plan.adjust.settings.PlanAdjustSettingsViewModel

internal class QuickAdjustSetSwitchStateRef(
    private val receiver: PlanAdjustSettingsViewModel
) : Function1<Boolean, Unit> {
    override fun invoke(isChecked: Boolean) {
        this.receiver.setSwitchState(isChecked)
    }
}
