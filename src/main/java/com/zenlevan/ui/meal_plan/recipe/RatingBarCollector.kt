package com.zenlevan.ui.meal_plan.recipe

import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.FlowCollector

internal class RatingBarCollector(
    private val fragment: RecipeDetailsFragment
) : FlowCollector<Int> {
    override suspend fun emit(value: Int) {
        currentCoroutineContext().ensureActive()
        // Int ratings are converted for the bar, e.g. 4 becomes 4.0f.
        fragment.binding.ratingBar.setRating(value.toFloat())
    }
}
