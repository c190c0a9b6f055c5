/*
 * Exposes onSelectGoalItem as a (GoalItemModel) -> Unit function, so each invocation hands the
 * chosen goal item unchanged to the view model bound at construction.
 */
package com.zenlevan.ui.plan.plan_setup

import com.zenlevan.ui.plan.plan_setup.goal.GoalItemModel

private class SelectGoalItemFunction(receiver: PlanSetupViewModel) : (GoalItemModel) -> Unit {
    private val delegate = receiver::onSelectGoalItem
    override fun invoke(goalItemModel: GoalItemModel) = delegate(goalItemModel)
}
