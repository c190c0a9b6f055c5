/*
 * Adapts allergen selection into a two-argument function value that forwards the slug and selected
 * flag to the actions.
 */
package com.zenlevan.ui.meal_plan.cookbook.filter

class OnAllergenSelectFunction(private val actions: CookbookFilterActions) : Function2<String, Boolean, Unit> {
    override operator fun invoke(slug: String, selected: Boolean) {
        actions.onAllergenSelect(slug, selected)
    }
}
