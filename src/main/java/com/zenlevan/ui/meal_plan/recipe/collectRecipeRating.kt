/*
 * Sends rating signals to a RecipeRatingCollector, and onlyOnce limits this to the first signal
 * through take(1).
 */
package com.zenlevan.ui.meal_plan.recipe

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.take

suspend fun collectRecipeRating(flow: Flow<Unit>, onlyOnce: Boolean, fragment: RecipeDetailsFragment) {
    val source = if (onlyOnce) flow.take(1) else flow
    source.collect(RecipeRatingCollector(fragment))
}
