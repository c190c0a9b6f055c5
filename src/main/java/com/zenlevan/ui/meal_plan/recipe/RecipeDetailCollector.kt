/*
 * Renders each emitted recipe detail by switching the view model to the content state and then
 * filling the header and the recipe data from the same value.
 */
package com.zenlevan.ui.meal_plan.recipe

import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.FlowCollector
import tech.torravel.fitapps_meal_planner.domain.model.RecipeDetail

internal class RecipeDetailCollector(
    private val fragment: RecipeDetailsFragment
) : FlowCollector<RecipeDetail> {
    override suspend fun emit(value: RecipeDetail) {
        currentCoroutineContext().ensureActive()
        fragment.fitViewModel.setCurrentState(State.CONTENT)
        fragment.populateHeader(value)
        fragment.populateRecipeData(value)
    }
}
