/*
 * Routes logged-recipe pairs to a RecipeLoggedCollector, one toast and tracking call per emission,
 * or only for the first pair when onlyOnce is true.
 */
package com.zenlevan.ui.meal_plan.recipe

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.take
import tech.torravel.fitapps_meal_planner.domain.model.RecipeDetail

suspend fun collectRecipeLogged(flow: Flow<Pair<RecipeDetail, Int>>, onlyOnce: Boolean, fragment: RecipeDetailsFragment) {
    val source = if (onlyOnce) flow.take(1) else flow
    source.collect(RecipeLoggedCollector(fragment))
}
