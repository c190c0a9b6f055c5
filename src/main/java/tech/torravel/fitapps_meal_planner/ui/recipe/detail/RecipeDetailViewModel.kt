/*
 * Backs a recipe detail screen. It reads a recipe or its id, a date and a flag from the saved
 * state, loads the full recipe detail once at construction, and derives a displayed copy scaled by
 * the portion count and the user's unit system. Portion changes go through _portionCount into
 * recipeWithPortion, which recomputes with convert, then multiply, then round. A second stream
 * reports whether this recipe is among those saved for the date. Favourite toggles are persisted
 * first and then sent to the UI as one-off events.
 */
package tech.torravel.fitapps_meal_planner.ui.recipe.detail

import android.os.Bundle
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.savedstate.SavedStateRegistryOwner
import java.time.LocalDate
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.flow.stateIn
import tech.torravel.fitapps_arch.BaseViewModel
import tech.torravel.fitapps_meal_planner.MealPlannerFactory
import tech.torravel.fitapps_meal_planner.domain.interactor.GetIsMetricSystemInteractor
import tech.torravel.fitapps_meal_planner.domain.interactor.GetRecipeByIdInteractor
import tech.torravel.fitapps_meal_planner.domain.interactor.GetSavedRecipesByDateFlowInteractor
import tech.torravel.fitapps_meal_planner.domain.interactor.SetFavouriteRecipeInteractor
import tech.torravel.fitapps_meal_planner.domain.interactor.recipe.ConvertMetricRecipeDetailInteractor
import tech.torravel.fitapps_meal_planner.domain.interactor.recipe.MultiplyRecipeDetailInteractor
import tech.torravel.fitapps_meal_planner.domain.interactor.recipe.RoundRecipeDetailInteractor
import tech.torravel.fitapps_meal_planner.domain.model.Recipe
import tech.torravel.fitapps_meal_planner.domain.model.RecipeDetail
import tech.torravel.fitapps_meal_planner.utils.unwrap

/**
 * getSavedRecipesByDateFlowInteractor and isMetricSystemInteractor are not stored as properties
 * because they are only used while the property initializers below run.
 */
class RecipeDetailViewModel(
    handle: SavedStateHandle,
    getSavedRecipesByDateFlowInteractor: GetSavedRecipesByDateFlowInteractor,
    private val getRecipeByIdInteractor: GetRecipeByIdInteractor,
    private val setFavouriteRecipeInteractor: SetFavouriteRecipeInteractor,
    isMetricSystemInteractor: GetIsMetricSystemInteractor,
    private val convertMetricRecipeDetailInteractor: ConvertMetricRecipeDetailInteractor,
    private val multiplyRecipeDetailInteractor: MultiplyRecipeDetailInteractor,
    private val roundRecipeDetailInteractor: RoundRecipeDetailInteractor,
) : BaseViewModel() {

    /**
     * Starts at 1 and is replaced in init by the passed recipe's recommended serving size. After
     * that, increasePortion and decreasePortion keep it within 1..99.
     */
    private val _portionCount = MutableStateFlow(1)
    val portionCount = _portionCount.asStateFlow()

    /**
     * Either value may be missing from the handle, because a caller can pass a whole Recipe or
     * only its id.
     */
    private val recipe: Recipe? by lazy { handle.get<Recipe>(ARG_RECIPE) }
    private val recipeId: Int? by lazy { handle.get<Int>(ARG_RECIPE_ID) }
    /**
     * Both values are first read while isTrackedRecipe is initialized, so these keys must be
     * present when the view model is constructed.
     */
    private val date: LocalDate by lazy { handle.get<LocalDate>(ARG_DATE).unwrap() }
    private val isCanAddAgain: Boolean by lazy { handle.get<Boolean>(ARG_IS_CAN_ADD_AGAIN).unwrap() }
    /**
     * The passed Recipe's id wins over ARG_RECIPE_ID. If neither key is present, checkNotNull
     * throws IllegalStateException on the first access, which happens during construction.
     */
    private val id: Int get() = recipe?.id ?: checkNotNull(recipeId)

    /**
     * Stays null until loadRecipeDetail emits. recipeWithPortion filters out that null, so it
     * waits for a real detail.
     */
    private val _recipeDetail: MutableStateFlow<RecipeDetail?> = MutableStateFlow(null)
    val recipeDetail: StateFlow<RecipeDetail?> = _recipeDetail.asStateFlow()

    /**
     * combine emits only after all three sources have produced a value, and it recomputes on any
     * change. Example: with portion 3 and a non-metric setting, the detail is converted,
     * multiplied by 3 and then rounded. Rounding therefore always sees the already converted and
     * scaled values. With SharingStarted.Lazily, collection begins at the first subscriber, and
     * the value is null until then.
     */
    val recipeWithPortion: StateFlow<RecipeDetail?> = combine(
        _recipeDetail.filterNotNull(),
        _portionCount,
        isMetricSystemInteractor()
    ) { recipeDetail, portionCount, isMetricSystem ->
        if (!isMetricSystem) {
            convertMetricRecipeDetailInteractor(recipeDetail)
        } else {
            recipeDetail
        }.let { multiplyRecipeDetailInteractor(it, portionCount) }
            .let { roundRecipeDetailInteractor(it) }
    }.stateIn(scope, SharingStarted.Lazily, null)

    // When the recipe can be added again, the initial state is skipped
    val isTrackedRecipe: SharedFlow<Boolean> = getSavedRecipesByDateFlowInteractor(date)
        .map { savedRecipes -> savedRecipes.any { it.foodId == id } }
        .drop(count = if (isCanAddAgain) 1 else 0)
        .shareIn(scope, SharingStarted.Eagerly, replay = 1)

    /**
     * There is no replay, so a toggle event emitted while nothing collects is lost rather than
     * redelivered.
     */
    private val _recipeFavoriteToggled = MutableSharedFlow<Boolean>()
    val recipeFavoriteToggled = _recipeFavoriteToggled.asSharedFlow()

    init {
        // Initializers run in declaration order, so both derived flows already exist here. Setting
        // the portion before loading the detail means the first combined value already uses the
        // recommended size.
        _portionCount.value = recipe?.recommendedServingSize ?: 1
        loadRecipeDetail()
    }

    /**
     * Also public, so the screen can reload the detail. The returned Job lets a caller wait for or
     * cancel that load.
     */
    fun loadRecipeDetail(): Job = runCoroutine {
        _recipeDetail.emit(
            getRecipeByIdInteractor(id),
        )
    }

    fun increasePortion() {
        val current = _portionCount.value
        // Example: at 99 the call does nothing, and at 98 it moves to 99.
        if (current >= 99) return
        _portionCount.value = current + 1
    }

    fun decreasePortion() {
        val current = _portionCount.value
        // Example: at 1 the call does nothing, so the portion never drops below one.
        if (current <= 1) return
        _portionCount.value = current - 1
    }

    fun toggleFavoriteRecipe(isFavorite: Boolean) {
        runCoroutine {
            setFavouriteRecipeInteractor(
                SetFavouriteRecipeInteractor.Params(
                    recipeId = id,
                    isFavourite = isFavorite
                )
            )
            // Emitted only after the interactor call returns, so the event follows the persisted
            // change.
            _recipeFavoriteToggled.emit(isFavorite)
        }
    }

    /**
     * The metric-system interactor is handed in directly. The other three interactors come from
     * MealPlannerFactory, and the pure recipe transformers are created fresh for each view model.
     */
    class Factory(
        owner: SavedStateRegistryOwner,
        defaultArgs: Bundle?,
        private val factory: MealPlannerFactory,
        private val isMetricSystemInteractor: GetIsMetricSystemInteractor
    ) : AbstractSavedStateViewModelFactory(owner, defaultArgs) {

        override fun <T : ViewModel> create(
            key: String,
            modelClass: Class<T>,
            handle: SavedStateHandle
        ): T {
            // Returns a RecipeDetailViewModel for any key and modelClass, cast to T.
            return create(
                handle = handle,
                getRecipeByIdInteractor = factory.createInteractor(GetRecipeByIdInteractor::class.java),
                setFavouriteRecipeInteractor = factory.createInteractor(SetFavouriteRecipeInteractor::class.java),
                getSavedRecipesByDateFlowInteractor = factory.createInteractor(
                    GetSavedRecipesByDateFlowInteractor::class.java
                ),
                isMetricSystemInteractor = isMetricSystemInteractor,
                convertMetricRecipeDetailInteractor = ConvertMetricRecipeDetailInteractor(),
                multiplyRecipeDetailInteractor = MultiplyRecipeDetailInteractor(),
                roundRecipeDetailInteractor = RoundRecipeDetailInteractor()
            ) as T
        }

    }

    companion object {
        /**
         * Builds the view model from explicitly supplied dependencies, and Factory delegates to
         * it.
         */
        fun create(
            handle: SavedStateHandle,
            getRecipeByIdInteractor: GetRecipeByIdInteractor,
            setFavouriteRecipeInteractor: SetFavouriteRecipeInteractor,
            getSavedRecipesByDateFlowInteractor: GetSavedRecipesByDateFlowInteractor,
            isMetricSystemInteractor: GetIsMetricSystemInteractor,
            convertMetricRecipeDetailInteractor: ConvertMetricRecipeDetailInteractor,
            multiplyRecipeDetailInteractor: MultiplyRecipeDetailInteractor,
            roundRecipeDetailInteractor: RoundRecipeDetailInteractor
        ): RecipeDetailViewModel {
            return RecipeDetailViewModel(
                handle = handle,
                getRecipeByIdInteractor = getRecipeByIdInteractor,
                setFavouriteRecipeInteractor = setFavouriteRecipeInteractor,
                getSavedRecipesByDateFlowInteractor = getSavedRecipesByDateFlowInteractor,
                isMetricSystemInteractor = isMetricSystemInteractor,
                convertMetricRecipeDetailInteractor = convertMetricRecipeDetailInteractor,
                multiplyRecipeDetailInteractor = multiplyRecipeDetailInteractor,
                roundRecipeDetailInteractor = roundRecipeDetailInteractor
            )
        }

        /**
         * Keys under which callers put arguments into the SavedStateHandle bundle that this view
         * model reads.
         */
        const val ARG_RECIPE_ID = "arg_recipe_id"
        const val ARG_RECIPE = "arg_recipe"
        const val ARG_DATE = "arg_date"
        const val ARG_MEAL_TYPE = "arg_meal_type"
        const val ARG_FROM_MEAL_PLAN = "arg_from_meal_plan"
        const val ARG_IS_CAN_ADD_AGAIN = "arg_is_can_add_again"
    }
}
