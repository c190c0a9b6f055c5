/*
 * Exposes onSelectExtraActivity as a (WorkoutType) -> Unit function, so each invocation passes the
 * chosen workout type straight to the view model bound at construction.
 */
package com.zenlevan.ui.plan.plan_setup

import com.zenlevan.workout.domain.WorkoutType

private class SelectExtraActivityFunction(receiver: PlanSetupViewModel) : (WorkoutType) -> Unit {
    private val delegate = receiver::onSelectExtraActivity
    override fun invoke(workoutType: WorkoutType) = delegate(workoutType)
}
