package com.zenlevan.ui.meal_plan.recipe

import com.zenlevan.domain.interactors.meal_plan.SendRecipeRatingInteractor
import com.zenlevan.domain.model.meal_planer.MealType
import java.time.LocalDate
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combineTransform
import tech.torravel.fitapps_arch.BaseViewModel
import tech.torravel.fitapps_meal_planner.domain.interactor.DeleteSavedRecipeInteractor
import tech.torravel.fitapps_meal_planner.domain.interactor.SaveRecipeInteractor
import tech.torravel.fitapps_meal_planner.domain.model.RecipeDetail

class FitRecipeDetailsViewModel @Inject constructor(
    private val deleteSavedRecipeInteractor: DeleteSavedRecipeInteractor,
    private val saveRecipeInteractor: SaveRecipeInteractor,
    private val sendRecipeRatingInteractor: SendRecipeRatingInteractor
) : BaseViewModel() {

    // UI events:
    private val _recipeSaved = MutableSharedFlow<Pair<RecipeDetail, Int>>()
    /**
     * No replay and no buffer, so an event emitted while nothing collects it is dropped.
     */
    val recipeSaved: SharedFlow<Pair<RecipeDetail, Int>> = _recipeSaved.asSharedFlow()
    /**
     * No replay and no buffer, so a tick emitted while nothing collects it is lost.
     */
    private val _reportTimer = MutableSharedFlow<Unit>()
    val reportTimer: SharedFlow<Unit> = _reportTimer.asSharedFlow()

    // Data:
    private val _currentState = MutableStateFlow(State.LOADING)
    val currentState: StateFlow<State> = _currentState.asStateFlow()
    private val _popupShown: MutableStateFlow<Boolean> = MutableStateFlow(false)
    val popupShown: StateFlow<Boolean> = _popupShown.asStateFlow()
    private val _rating = MutableStateFlow<Int?>(null)

    // Rating is only emitted while the popup has not been shown yet
    val rating: Flow<Int?> = _rating.combineTransform(_popupShown) { value, isPopupShown ->
        if (!isPopupShown) {
            // Emits on every change to either flow, starting with null. Once the popup is shown,
            // nothing more is emitted, not even later ratings.
            emit(value)
        }
    }

    /**
     * Deletes a saved recipe.
     *
     * @param date The date of the recipe.
     * @param recipeId The ID of the recipe.
     */
    fun deleteSavedRecipe(date: LocalDate, recipeId: Int) {
        runCoroutine(withProgress = true) {
            deleteSavedRecipeInteractor(DeleteSavedRecipeInteractor.Params(date, recipeId))
        }
    }

    /**
     * Saves a recipe.
     *
     * @param recipeDetail The details of the recipe to save.
     * @param date The date of the recipe.
     * @param mealType The meal type of the recipe.
     * @param servings The number of servings for the recipe.
     */
    fun saveRecipe(recipeDetail: RecipeDetail, date: LocalDate, mealType: MealType, servings: Double) {
        runCoroutine(withProgress = true) {
            saveRecipeInteractor(SaveRecipeInteractor.Params(date, mealType.key, servings, recipeDetail))
            // Servings are truncated for the event (1.5 becomes 1), and the event is emitted only
            // after the save call returns.
            _recipeSaved.emit(recipeDetail to servings.toInt())
        }
    }

    /**
     * Updates the report timer.
     */
    fun updateReportTimer() {
        runCoroutine {
            _reportTimer.emit(Unit)
        }
    }

    /**
     * Sets the rating.
     *
     * @param value The rating value to set.
     */
    fun setRating(value: Int) {
        // StateFlow skips equal values, so setting the same rating twice emits only once.
        _rating.value = value
    }

    /**
     * Sets the current state.
     *
     * @param state The state to set.
     */
    fun setCurrentState(state: State) {
        _currentState.value = state
    }

    /**
     * Sets the popup shown flag.
     */
    fun setPopupShown() {
        // One-way: no method here resets this flag to false, so rating emissions stop for good.
        _popupShown.value = true
    }

    /**
     * Sends a recipe rating.
     *
     * @param recipeId The ID of the recipe.
     * @param value The rating value.
     */
    fun sendRecipeRating(recipeId: Int, value: Int) {
        runCoroutine {
            sendRecipeRatingInteractor(recipeId, value)
        }
    }
}
