/*
 * Collects recipe details with a RecipeDetailCollector; with onlyOnce, take(1) stops after the
 * first detail, otherwise collection lasts until the flow ends or is cancelled.
 */
package com.zenlevan.ui.meal_plan.recipe

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.take
import tech.torravel.fitapps_meal_planner.domain.model.RecipeDetail

suspend fun collectRecipeDetail(flow: Flow<RecipeDetail>, onlyOnce: Boolean, fragment: RecipeDetailsFragment) {
    val source = if (onlyOnce) flow.take(1) else flow
    source.collect(RecipeDetailCollector(fragment))
}
