/*
 * Goal name state: loading, not set up, or set with a name.
 */
package com.zenlevan.ui.plan.widgets.plan_progress

sealed class UserGoalName {
    data class Setup(val name: String) : UserGoalName()
    data object NotSetup : UserGoalName()
    data object Loading : UserGoalName()
}
