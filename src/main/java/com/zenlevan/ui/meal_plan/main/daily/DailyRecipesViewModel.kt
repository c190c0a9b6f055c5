/*
 * Builds the item list for one day of the meal plan, using the date stored in saved state. Planned
 * meals, saved recipe ids and meal settings for that day are combined into header and recipe rows,
 * and a placeholder list is shown until real rows exist. Whenever the planned meals come back
 * empty, a sync for that date is started. Replacing a recipe for a meal type updates the plan and
 * then syncs the same date.
 */
package com.zenlevan.ui.meal_plan.main.daily

import androidx.annotation.StringRes
import androidx.lifecycle.SavedStateHandle
import com.zenlevan.core.utils.LocalDateUtils
import com.zenlevan.domain.interactors.meal_plan.GetUserMealSettingsFlowInteractor
import com.zenlevan.domain.interactors.meal_plan.GetUserMealSettingsInteractor
import com.zenlevan.domain.model.meal_planer.MealSettings
import com.zenlevan.domain.model.meal_planer.MealType
import com.zenlevan.ui.meal_plan.cookbook.page.list.RECIPE_STUB
import com.zenlevan.ui.meal_plan.main.daily.list.DailyRecipeItem
import common.R
import dagger.hilt.android.lifecycle.HiltViewModel
import java.time.LocalDate
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.flow.stateIn
import tech.torravel.fitapps_arch.BaseViewModel
import tech.torravel.fitapps_meal_planner.domain.interactor.GetSavedRecipeIdsByDateFlowInteractor
import tech.torravel.fitapps_meal_planner.domain.interactor.GetUserPlannedMealsByDateFlowInteractor
import tech.torravel.fitapps_meal_planner.domain.interactor.SyncUserPlannedMealsByDateInteractor
import tech.torravel.fitapps_meal_planner.domain.interactor.UpdateMealPlanRecipeInteractor
import tech.torravel.fitapps_meal_planner.domain.model.Meal
import tech.torravel.fitapps_meal_planner.domain.model.Recipe
import tech.torravel.fitapps_meal_planner.domain.model.UserPlannedMeals

@HiltViewModel
class DailyRecipesViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    getUserMealSettingsFlowInteractor: GetUserMealSettingsFlowInteractor,
    private val getUserMealSettingsInteractor: GetUserMealSettingsInteractor,
    getUserPlannedMealsByDateInteractor: GetUserPlannedMealsByDateFlowInteractor,
    private val updateMealPlanRecipeInteractor: UpdateMealPlanRecipeInteractor,
    private val syncUserPlannedMealsByDateInteractor: SyncUserPlannedMealsByDateInteractor,
    getSavedRecipeIdsByDateFlowInteractor: GetSavedRecipeIdsByDateFlowInteractor
) : BaseViewModel() {

    /**
     * The date is read once from the saved-state value under ARG_DATE, a millisecond count, and
     * every interactor call in this class uses it.
     */
    private val date: LocalDate = LocalDateUtils.getLocalDateFromMills(savedStateHandle.get<Long>(ARG_DATE))

    /**
     * Null settings are dropped, so the combined list cannot emit until a non-null MealSettings
     * value arrives.
     */
    private val _mealSettings = getUserMealSettingsFlowInteractor
        .invoke(date)
        .filterNotNull()

    private val _savedRecipeIds = getSavedRecipeIdsByDateFlowInteractor
        .invoke(date)

    /**
     * Shared so the sync side effect runs once per emission, however many collectors there are.
     * Lazily starts the upstream at the first subscriber and keeps it running, and replay = 1
     * gives late collectors the latest list.
     */
    val plannedMeals = getUserPlannedMealsByDateInteractor
        .invoke(
            date
        )
        .onEach { userPlannedMeals ->
            syncUserPlanMeals(userPlannedMeals.isEmpty())
        }
        .shareIn(scope, started = SharingStarted.Lazily, replay = 1)

    /**
     * Starts with the placeholder rows, which stay until combineFlows emits its first non-null
     * result.
     */
    val items: StateFlow<List<DailyRecipeItem>> = combineFlows(
        plannedMealsFlow = plannedMeals,
        savedRecipeIdsFlow = _savedRecipeIds,
        mealSettingsFlow = _mealSettings
    ).stateIn(scope, SharingStarted.Lazily, createPlaceHolderData())


    init {
        // Launched once at creation; the returned settings are not used here.
        initMealSettingsIfNeeded()
    }

    fun updateUserPlan(mealType: String, recipe: Recipe) {
        // Runs with progress shown; the update and the sync run in sequence inside one coroutine,
        // so the sync starts only after the update call returns.
        runCoroutine(withProgress = true) {
            updateMealPlanRecipeInteractor(
                UpdateMealPlanRecipeInteractor.Params(
                    date = date,
                    mealType = mealType,
                    recipeId = recipe.id
                )
            )
            syncUserPlannedMealsByDateInteractor(
                SyncUserPlannedMealsByDateInteractor.Parameters(date = date)
            )
        }
    }

    /**
     * Holds the last sync launched from syncUserPlanMeals, so repeated empty emissions do not
     * start overlapping syncs.
     */
    private var syncJob: Job? = null
    private fun syncUserPlanMeals(isNeedSync: Boolean) {
        // A sync starts only for an empty list and when no earlier sync job is still active; a
        // null or finished job allows a new one.
        if (isNeedSync && syncJob?.isActive != true) {
            syncJob = runCoroutine {
                if (isNeedSync) {
                    syncUserPlannedMealsByDateInteractor.invoke(
                        SyncUserPlannedMealsByDateInteractor.Parameters(date)
                    )
                }
            }
        }
    }

    private fun initMealSettingsIfNeeded() {
        runCoroutine {
            getUserMealSettingsInteractor.invoke(date)
        }
    }

    /**
     * combine waits until all three flows have emitted, then recomputes on every new value from
     * any of them.
     */
    private fun combineFlows(
        plannedMealsFlow: Flow<List<UserPlannedMeals>>,
        savedRecipeIdsFlow: Flow<List<Int>>,
        mealSettingsFlow: Flow<MealSettings>
    ): Flow<List<DailyRecipeItem>> {
        return combine(
            plannedMealsFlow,
            savedRecipeIdsFlow,
            mealSettingsFlow
        ) { plannedMeal: List<UserPlannedMeals>, savedRecipeIds: List<Int>, mealSettings: MealSettings ->
            if (mealSettings.meals.isEmpty() || plannedMeal.isEmpty()) return@combine null

            // Order meal types as the Meal enum declares them; unknown keys fall back to the first meal
            mealSettings.meals.sortedBy { mealType ->
                (Meal.values().firstOrNull { it.key == mealType.key } ?: Meal.values()[0]).ordinal
            }.map { mealType ->
                val recipeModels = plannedMeal.filter { mealType.key == it.mealType }
                // Only the entry with the lowest position is shown: entries at positions 2 and 0
                // show the one at 0. A meal type with no entries adds no rows, not even its
                // header.
                val firstRecipeModelOrNull = recipeModels.minByOrNull { it.position }
                firstRecipeModelOrNull?.let {
                    // A recipe counts as liked when its id is among the saved recipe ids for the
                    // date.
                    val isLiked = savedRecipeIds.contains(it.recipe.id)
                    val headerItem = DailyRecipeItem.HeaderItem(mealType)
                    // Snack meal types get the small row layout; all others get the large one.
                    val recipeItem = if (mealType.isSnack()) {
                        DailyRecipeItem.SmallRecipeItem(mealType, it.recipe, isLiked)
                    } else {
                        DailyRecipeItem.LargeRecipeItem(mealType, it.recipe, isLiked)
                    }
                    listOf(headerItem, recipeItem)
                } ?: listOf()
            }.flatten()
        }.filterNotNull()
    }

    /**
     * Four header and recipe pairs with stub recipes: breakfast, mid-morning snack, lunch and
     * dinner. The snack pair uses the small row even though its type is FULL, and every stub row
     * is untracked.
     */
    private fun createPlaceHolderData() = listOf(
        DailyRecipeItem.HeaderItem(
            MealType(Meal.BREAKFAST.key, "", MealType.Type.FULL)
        ),
        DailyRecipeItem.LargeRecipeItem(
            MealType(Meal.BREAKFAST.key, "", MealType.Type.FULL),
            RECIPE_STUB,
            isTracked = false
        ),
        DailyRecipeItem.HeaderItem(
            MealType(Meal.MID_MORNING_SNACK.key, "", MealType.Type.FULL)
        ),
        DailyRecipeItem.SmallRecipeItem(
            MealType(Meal.MID_MORNING_SNACK.key, "", MealType.Type.FULL),
            RECIPE_STUB,
            isTracked = false
        ),
        DailyRecipeItem.HeaderItem(
            MealType(Meal.LUNCH.key, "", MealType.Type.FULL)
        ),
        DailyRecipeItem.LargeRecipeItem(
            MealType(Meal.LUNCH.key, "", MealType.Type.FULL),
            RECIPE_STUB,
            isTracked = false
        ),
        DailyRecipeItem.HeaderItem(
            MealType(Meal.DINNER.key, "", MealType.Type.FULL)
        ),
        DailyRecipeItem.LargeRecipeItem(
            MealType(Meal.DINNER.key, "", MealType.Type.FULL),
            RECIPE_STUB,
            isTracked = false
        )
    )

    @StringRes
    private fun getTitle(meal: Meal) = when (meal) {
        Meal.BREAKFAST -> R.string.meal_plan_breakfast
        Meal.MID_MORNING_SNACK -> R.string.meal_plan_morning_snack
        Meal.LUNCH -> R.string.meal_plan_lunch
        Meal.SNACK -> R.string.meal_plan_afternoon_snack
        Meal.DINNER -> R.string.meal_plan_dinner
    }

    companion object {
        /**
         * Key for the day in milliseconds, read from SavedStateHandle when the date is set.
         */
        const val ARG_DATE = "arg_date"
    }
}
