package com.zenlevan.ui.meal_plan.recipe

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.take

/**
 * Collects the counter flow into the counter view collector of this fragment.
 */
suspend fun RecipeDetailsFragment.launchAndCollectCounterView(
    flow: Flow<Int>, // View-model counts
    onlyOnce: Boolean // Collect only the first value?
) {
    val counterViewCollector = CounterViewCollector(this)
    // Only the first value is collected when onlyOnce is set
    val flowToCollect = if (onlyOnce) flow.take(1) else flow
    // Suspends until the flow completes, so without onlyOnce an endless flow keeps this call from
    // returning.
    flowToCollect.collect(counterViewCollector)
}
