/*
 * Copies each emitted rating value into the fragment's rating bar.
 */
package com.zenlevan.ui.meal_plan.recipe

import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.FlowCollector

internal class RatingBarCollector(
    private val fragment: RecipeDetailsFragment
) : FlowCollector<Int> {
    override suspend fun emit(value: Int) {
        // ensureActive throws if the collecting coroutine was cancelled, so no view is written
        // after cancellation.
        currentCoroutineContext().ensureActive()
        fragment.binding.ratingBar.rating = value
    }
}
