/*
 * Wraps the apply action as a no-argument function value that calls onApply on each invocation.
 */
package com.zenlevan.ui.meal_plan.cookbook.filter

class OnApplyFunction(private val actions: CookbookFilterActions) : Function0<Unit> {
    override operator fun invoke() {
        actions.onApply()
    }
}
