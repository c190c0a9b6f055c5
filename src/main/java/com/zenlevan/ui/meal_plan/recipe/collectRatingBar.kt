/*
 * Feeds the rating flow into a RatingBarCollector and stops after the first value when onlyOnce is
 * set.
 */
package com.zenlevan.ui.meal_plan.recipe

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.take

suspend fun collectRatingBar(flow: Flow<Int>, onlyOnce: Boolean, fragment: RecipeDetailsFragment) {
    val source = if (onlyOnce) flow.take(1) else flow
    source.collect(RatingBarCollector(fragment))
}
