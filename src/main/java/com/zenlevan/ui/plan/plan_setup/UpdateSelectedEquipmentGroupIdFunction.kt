/*
 * Exposes updateSelectedEquipmentGroupId as an (Int) -> Unit function that forwards the selected
 * id to the bound view model.
 */
package com.zenlevan.ui.plan.plan_setup

private class UpdateSelectedEquipmentGroupIdFunction(receiver: PlanSetupViewModel) : (Int) -> Unit {
    private val delegate = receiver::updateSelectedEquipmentGroupId
    override fun invoke(selectedId: Int) = delegate(selectedId)
}
