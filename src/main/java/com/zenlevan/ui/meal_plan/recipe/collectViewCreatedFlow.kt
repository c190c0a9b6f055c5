/*
 * Collects a flow of any element type with a ViewCreatedFlowCollector for the given fragment,
 * stopping after the first element when onlyOnce is true.
 */
package com.zenlevan.ui.meal_plan.recipe

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.take

suspend fun <T> collectViewCreatedFlow(flow: Flow<T>, onlyOnce: Boolean, fragment: RecipeDetailsFragment) {
    val source = if (onlyOnce) flow.take(1) else flow
    source.collect(ViewCreatedFlowCollector(fragment))
}
