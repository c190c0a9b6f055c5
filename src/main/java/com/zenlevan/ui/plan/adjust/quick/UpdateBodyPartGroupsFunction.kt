/*
 * Adapts updateBodyPartGroups on a settings view model into a function value, forwarding each
 * body-part group unchanged.
 */
package com.zenlevan.ui.plan.adjust.quick

import com.zenlevan.ui.plan.adjust.settings.PlanAdjustSettingsViewModel
import com.zenlevan.workout.domain.BodyPartGroup

private class UpdateBodyPartGroupsFunction(
    private val viewModel: PlanAdjustSettingsViewModel
) : (BodyPartGroup) -> Unit {
    override fun invoke(bodyPartGroup: BodyPartGroup) = viewModel.updateBodyPartGroups(bodyPartGroup)
}
