/*
 * Marks a recipe as a favourite or not through the injected interactor, then emits on a shared
 * flow so observers can refresh. Both steps run in order inside one base-class coroutine, so the
 * event fires only after the interactor call returns.
 */
package com.zenlevan.ui.meal_plan.cookbook.search

import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import tech.torravel.fitapps_arch.BaseViewModel
import tech.torravel.fitapps_meal_planner.domain.interactor.SetFavouriteRecipeInteractor

class FitSearchRecipeViewModel @Inject constructor(
    private val setFavouriteRecipeInteractor: SetFavouriteRecipeInteractor,
) : BaseViewModel() {

    /**
     * Built with no replay and no buffer, so emit suspends until current collectors take the
     * event, and an event sent while nothing collects is lost.
     */
    private val _recipeUpdated = MutableSharedFlow<Unit>()
    val recipeUpdated: SharedFlow<Unit> = _recipeUpdated.asSharedFlow()

    fun setFavorite(recipeId: Int, isFavorite: Boolean) {
        runCoroutine {
            setFavouriteRecipeInteractor(SetFavouriteRecipeInteractor.Params(recipeId, isFavorite))
            _recipeUpdated.emit(Unit)
        }
    }
}
