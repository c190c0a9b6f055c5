/*
 * Adapts meal selection into a two-argument function value that forwards the key and selected
 * flag.
 */
package com.zenlevan.ui.meal_plan.cookbook.filter

class OnMealSelectFunction(private val actions: CookbookFilterActions) : Function2<String, Boolean, Unit> {
    override operator fun invoke(key: String, selected: Boolean) {
        actions.onMealSelect(key, selected)
    }
}
