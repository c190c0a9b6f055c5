/*
 * Wraps updateEquipmentGroup of a settings view model as a function value taking the integer
 * group.
 */
package com.zenlevan.ui.plan.adjust.quick

import com.zenlevan.ui.plan.adjust.settings.PlanAdjustSettingsViewModel

private class UpdateEquipmentGroupFunction(
    private val viewModel: PlanAdjustSettingsViewModel
) : (Int) -> Unit {
    override fun invoke(equipmentGroup: Int) = viewModel.updateEquipmentGroup(equipmentGroup)
}
