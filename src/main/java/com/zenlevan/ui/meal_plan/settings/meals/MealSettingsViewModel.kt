/*
 * Holds the meal-type selection for a meal-plan settings screen. It loads today's saved meal types
 * and keeps a replayed list of every available meal, each with a checked flag. It derives change,
 * validity and default-match flags from that list. Loading, toggling and resetting all rebuild the
 * list through calculateMealsSettings, which fetches all meals again, so the list follows the
 * interactor's order rather than the order the user picked. saveSettings stores the checked types
 * and emits them on saved, while savedMealsType is set only when settings load.
 */
package com.zenlevan.ui.meal_plan.settings.meals

import com.zenlevan.core.extensions.getLastCachedValue
import com.zenlevan.domain.interactors.meal_plan.GetAllMealsInteractor
import com.zenlevan.domain.interactors.meal_plan.GetUserMealSettingsInteractor
import com.zenlevan.domain.interactors.meal_plan.SaveMealSettingsInteractor
import com.zenlevan.domain.model.meal_planer.MealType
import com.zenlevan.user.interactors.GetUserFlowInteractor
import com.zenlevan.user.model.User
import java.time.LocalDate
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import tech.torravel.fitapps_arch.BaseViewModel
import tech.torravel.fitapps_meal_planner.domain.model.Meal

class MealSettingsViewModel @Inject constructor(
    getUserFlowInteractor: GetUserFlowInteractor,
    private val getUserMealSettingsInteractor: GetUserMealSettingsInteractor,
    private val saveMealSettingsInteractor: SaveMealSettingsInteractor,
    private val getAllMealsInteractor: GetAllMealsInteractor,
) : BaseViewModel(Dispatchers.Default) {

    /**
     * With replay = 1 the latest list reaches new collectors; until the first load emits, every
     * flow derived from it stays silent.
     */
    private val _mealSettings = MutableSharedFlow<List<MealInfo>>(replay = 1)
    val mealSettings = _mealSettings.asSharedFlow()

    private val checkedMeals = _mealSettings.map { mealSettings ->
        mealSettings
            .filter { it.isChecked }
            .map { it.mealType }
    }

    /**
     * Reads savedMealsType on each emission and uses list equality, so both the content and the
     * order must match for false.
     */
    val hasChanges = checkedMeals
        .map { it != savedMealsType }

    /**
     * True only when more than one checked type is a full meal, e.g. breakfast and dinner give
     * true, but breakfast alone gives false.
     */
    val isValidData = checkedMeals
        .map { mealSettings ->
            mealSettings.filter { it.isFullMeal() }.size > 1
        }

    /**
     * Has no replay, so a save emitted while nothing collects is not delivered later.
     */
    private val _saved = MutableSharedFlow<List<MealType>>()
    val saved = _saved.asSharedFlow()

    /**
     * Each emission calls getDefaultMeals, which queries all meals again; the checked list must
     * equal the defaults in the same order.
     */
    val isDefaultSettings = mealSettings
        .map { mealSettings ->
            mealSettings
                .filter { it.isChecked }
                .map { it.mealType }
                .equals(getDefaultMeals())
        }

    var savedMealsType = listOf<MealType>()
        private set

    val user: StateFlow<User?> = getUserFlowInteractor()
        .stateIn(scope, SharingStarted.Eagerly, null)

    init {
        loadMealSettings()
    }

    private fun loadMealSettings() {
        runCoroutine(withProgress = true) {
            val todayMealSettings = getUserMealSettingsInteractor(LocalDate.now())

            // Set before the first emission so that hasChanges compares the loaded list with
            // itself and starts as false.
            savedMealsType = todayMealSettings.meals

            calculateMealsSettings(todayMealSettings.meals)
        }
    }

    fun setupMealSettings(
        mealType: MealType,
        enabled: Boolean
    ) {
        runCoroutine(withProgress = true) {
            // Does nothing if no list has been emitted yet.
            val oldSettings = _mealSettings.getLastCachedValue()
                ?: return@runCoroutine

            val newSettings = oldSettings
                .filter { it.isChecked }
                .map { it.mealType }
                .toMutableList()

            val alreadyEnabled = newSettings.contains(mealType)

            // Skips the toggle when the type is already in the requested state, which avoids a
            // redundant emission.
            if (alreadyEnabled == enabled) {
                return@runCoroutine
            }

            if (enabled) {
                newSettings.add(mealType)
            } else {
                newSettings.remove(mealType)
            }

            // The rebuilt list puts the added type back into all-meals order.
            calculateMealsSettings(newSettings)
        }
    }

    /**
     * Returns the Job so a caller can wait for the reset.
     */
    fun resetToDefaultSettings(): Job = runCoroutine {
        val defaultMeals = getDefaultMeals()

        calculateMealsSettings(defaultMeals)
    }

    fun saveSettings() {
        runCoroutine(withProgress = true) {
            val mealsSettings = _mealSettings.getLastCachedValue()
                ?: return@runCoroutine

            val newMealSettings = mealsSettings
                .filter { it.isChecked }
                .map { it.mealType }

            saveMealSettingsInteractor(newMealSettings)

            // Emitted only after the interactor returns, so a failed save emits nothing.
            _saved.emit(newMealSettings)
        }
    }

    /**
     * Before the first load the right side is null, so this is false.
     */
    fun canCloseScreen() = savedMealsType == _mealSettings.getLastCachedValue()
        ?.filter { it.isChecked }
        ?.map { it.mealType }

    // Maps the default meals, in their order, onto the available meal types with the same key.
    private suspend fun getDefaultMeals(): List<MealType> {
        val defaultMealTypes = listOf(
            Meal.BREAKFAST,
            Meal.LUNCH,
            Meal.DINNER
        )

        val allMeals = getAllMealsInteractor()

        // Defaults whose key matches no available meal are dropped, e.g. if no lunch exists the
        // result is breakfast, then dinner.
        return defaultMealTypes
            .mapNotNull { defaultMeal ->
                allMeals.find { mealType ->
                    mealType.key == defaultMeal.key
                }
            }
    }

    private suspend fun calculateMealsSettings(meals: List<MealType>) {
        // Types in meals that are missing from all meals get no row.
        val mealSettings = getAllMealsInteractor()
            .map { mealType ->
                MealInfo(
                    mealType = mealType,
                    isChecked = meals.contains(mealType)
                )
            }

        _mealSettings.emit(mealSettings)
    }

    /**
     * One row of the settings list: an available meal type and whether it is selected.
     */
    data class MealInfo(
        val mealType: MealType,
        val isChecked: Boolean,
    )
}
