/*
 * Pushes each emitted serving count into the fragment's counter view and shows the default-serving
 * label only when that count differs from the recipe's default.
 */
package com.zenlevan.ui.meal_plan.recipe

import android.view.View
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.FlowCollector

internal class CounterVisibilityCollector(
    private val fragment: RecipeDetailsFragment
) : FlowCollector<Int> {
    override suspend fun emit(value: Int) {
        currentCoroutineContext().ensureActive()
        // With a default of 2, emitting 3 shows the label and emitting 2 hides it.
        fragment.binding.tvDefaultServiceFor.visibility = if (value != fragment.recipe.defaultServingSize) View.VISIBLE else View.GONE
        fragment.binding.viewCounter.value = value
    }
}
