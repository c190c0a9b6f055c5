/*
 * Handles each rating signal, which carries no data, by tracking the rating and then telling the
 * view model that the popup has been shown.
 */
package com.zenlevan.ui.meal_plan.recipe

import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.FlowCollector

internal class RecipeRatingCollector(
    private val fragment: RecipeDetailsFragment
) : FlowCollector<Unit> {
    override suspend fun emit(value: Unit) {
        currentCoroutineContext().ensureActive()
        fragment.trackRecipeRating()
        fragment.fitViewModel.setPopupShown()
    }
}
