/*
 * Adapts the only-from-plan toggle into a one-argument Boolean function value that forwards to the
 * actions.
 */
package com.zenlevan.ui.meal_plan.cookbook.filter

class SetOnlyFromPlanFunction(private val actions: CookbookFilterActions) : Function1<Boolean, Unit> {
    override operator fun invoke(onlyFromPlan: Boolean) {
        actions.setOnlyFromPlan(onlyFromPlan)
    }
}
