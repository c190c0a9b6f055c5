/*
 * Reacts to each logged recipe, paired with its serving size, by showing a success toast and
 * passing both values to the fragment's tracking method.
 */
package com.zenlevan.ui.meal_plan.recipe

import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.FlowCollector
import tech.torravel.fitapps_core_android.utils.ToastUtils
import tech.torravel.fitapps_meal_planner.domain.model.RecipeDetail
import common.R

internal class RecipeLoggedCollector(
    private val fragment: RecipeDetailsFragment
) : FlowCollector<Pair<RecipeDetail, Int>> {
    override suspend fun emit(value: Pair<RecipeDetail, Int>) {
        currentCoroutineContext().ensureActive()
        // The pair's second element is the serving size that goes to tracking along with the
        // recipe.
        val (recipe, servingSize) = value
        ToastUtils.showSuccess(fragment.requireContext(), R.string.recipe_details_meal_is_cooked)
        fragment.trackRecipeLogged(recipe, servingSize)
    }
}
