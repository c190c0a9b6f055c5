/*
 * Relays a picked recipe as a one-shot event to collectors of recipeChanged.
 */
package com.zenlevan.ui.meal_plan.main.daily.change_recipe

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import tech.torravel.fitapps_arch.BaseViewModel
import tech.torravel.fitapps_meal_planner.domain.model.Recipe

class ChangeRecipeViewModel : BaseViewModel() {

    /**
     * No replay or buffer, so an emission with no active collector is dropped, and late collectors
     * miss earlier ones.
     */
    private val _recipeChanged = MutableSharedFlow<Recipe>()
    val recipeChanged: SharedFlow<Recipe> = _recipeChanged.asSharedFlow()

    fun recipeChanged(recipe: Recipe) {
        runCoroutine {
            _recipeChanged.emit(recipe)
        }
    }
}
