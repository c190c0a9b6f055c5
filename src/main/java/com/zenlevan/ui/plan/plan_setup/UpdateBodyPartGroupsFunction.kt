/*
 * Exposes updateBodyPartGroups as a (BodyPartGroup) -> Unit function, so each invocation passes
 * the toggled group unchanged to the view model bound at construction.
 */
package com.zenlevan.ui.plan.plan_setup

import com.zenlevan.workout.domain.BodyPartGroup

private class UpdateBodyPartGroupsFunction(receiver: PlanSetupViewModel) : (BodyPartGroup) -> Unit {
    private val delegate = receiver::updateBodyPartGroups
    override fun invoke(bodyPartGroup: BodyPartGroup) = delegate(bodyPartGroup)
}
