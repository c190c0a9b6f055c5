/*
 * Stores a motion progress value in SavedStateHandle and sends a Unit event on recipeUpdated
 * whenever a recipe's favourite flag is changed or an update is reported.
 */
package com.zenlevan.ui.meal_plan.cookbook

import androidx.lifecycle.SavedStateHandle
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.first
import tech.torravel.fitapps_arch.BaseViewModel
import tech.torravel.fitapps_meal_planner.domain.interactor.SetFavouriteRecipeInteractor

@HiltViewModel
class CookbookParentViewModel @Inject constructor(
    private val savedStateHandle: SavedStateHandle,
    private val setFavouriteRecipeInteractor: SetFavouriteRecipeInteractor,
) : BaseViewModel() {

    companion object {
        private const val MOTION_PROGRESS = "motion_progress"
    }

    /**
     * Returns 0f until a value has been stored; keeping it in SavedStateHandle lets it outlast
     * process recreation.
     */
    var motionProgress: Float
        get() = savedStateHandle[MOTION_PROGRESS] ?: 0f
        set(value) {
            savedStateHandle[MOTION_PROGRESS] = value
        }

    /**
     * With no replay or buffer, an emit made while nobody collects is dropped, which is why
     * emitGuaranteed waits for collectors first.
     */
    private val _recipeUpdated = MutableSharedFlow<Unit>()
    val recipeUpdated: SharedFlow<Unit> = _recipeUpdated.asSharedFlow()

    fun setFavorite(recipeId: Int, isFavorite: Boolean) {
        runCoroutine {
            val params = SetFavouriteRecipeInteractor.Params(recipeId, isFavorite)
            setFavouriteRecipeInteractor(params)
            // Runs only after the favourite change returns; if fewer than two collectors ever
            // subscribe, this coroutine stays suspended.
            _recipeUpdated.emitGuaranteed(minSubscribers = 2, data = Unit)
        }
    }

    /**
     * Sends the same event as setFavorite without changing any recipe.
     */
    fun recipeUpdated() {
        runCoroutine {
            _recipeUpdated.emitGuaranteed(minSubscribers = 2, data = Unit)
        }
    }

    // Suspends until at least minSubscribers collectors are subscribed, then emits.
    private suspend fun <T> MutableSharedFlow<T>.emitGuaranteed(minSubscribers: Int, data: T) {
        // Completes at once when the count is already at least minSubscribers: a count of 2
        // passes, while 1 keeps waiting.
        subscriptionCount.filter { it >= minSubscribers }.first()
        emit(data)
    }
}
