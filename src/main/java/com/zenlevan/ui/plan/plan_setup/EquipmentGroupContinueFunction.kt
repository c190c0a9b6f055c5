/*
 * Exposes onEquipmentGroupContinueClicked as a no-argument function, bound to one view model at
 * construction.
 */
package com.zenlevan.ui.plan.plan_setup

private class EquipmentGroupContinueFunction(receiver: PlanSetupViewModel) : () -> Unit {
    private val delegate = receiver::onEquipmentGroupContinueClicked
    override fun invoke() = delegate()
}
