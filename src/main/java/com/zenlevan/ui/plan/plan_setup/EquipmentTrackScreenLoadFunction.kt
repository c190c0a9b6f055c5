/*
 * Exposes trackScreenLoad as a (String) -> Unit function that forwards the screen name unchanged
 * to the view model bound at construction.
 */
package com.zenlevan.ui.plan.plan_setup

private class EquipmentTrackScreenLoadFunction(receiver: PlanSetupViewModel) : (String) -> Unit {
    private val delegate = receiver::trackScreenLoad
    override fun invoke(screenName: String) = delegate(screenName)
}
