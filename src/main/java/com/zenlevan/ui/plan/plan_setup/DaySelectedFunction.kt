/*
 * Exposes daySelected as a (DayOfWeek) -> Unit function that passes each chosen day straight to
 * the view model bound at construction.
 */
package com.zenlevan.ui.plan.plan_setup

import java.time.DayOfWeek

private class DaySelectedFunction(receiver: PlanSetupViewModel) : (DayOfWeek) -> Unit {
    private val delegate = receiver::daySelected
    override fun invoke(dayOfWeek: DayOfWeek) = delegate(dayOfWeek)
}
