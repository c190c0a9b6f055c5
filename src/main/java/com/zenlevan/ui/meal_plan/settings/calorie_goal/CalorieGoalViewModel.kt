/*
 * Backs a calorie goal settings screen. It loads the stored goal, keeps the user's edited value as
 * an integer, and checks it against the 500 to 5000 bounds. Saving is enabled only for a changed
 * value within those bounds. Saving writes the value back and then emits a one-shot signal to
 * close the screen.
 */
package com.zenlevan.ui.meal_plan.settings.calorie_goal

import common.R
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import tech.torravel.fitapps_arch.BaseViewModel
import tech.torravel.fitapps_meal_planner.domain.interactor.calorie_goal.GetCalorieGoalInteractor
import tech.torravel.fitapps_meal_planner.domain.interactor.calorie_goal.SetCalorieGoalInteractor

@HiltViewModel
class CalorieGoalViewModel @Inject constructor(
    private val getCalorieGoalInteractor: GetCalorieGoalInteractor,
    private val setCalorieGoalInteractor: SetCalorieGoalInteractor,
) : BaseViewModel() {

    /**
     * Has no replay, so an emission made while nothing collects is lost.
     */
    private val _exitFromScreen = MutableSharedFlow<Unit>()
    val exitFromScreen: SharedFlow<Unit> = _exitFromScreen.asSharedFlow()

    /**
     * Baseline for change detection; both flows stay at 2000 until the stored goal loads.
     */
    private val _originValue = MutableStateFlow(2000)
    private val _currentValue = MutableStateFlow(2000)
    val currentValue: StateFlow<Int> = _currentValue.asStateFlow()

    /**
     * Both bounds are inclusive: 5000 gives Ok, and 5001 gives too-high.
     */
    val calorieGoalRestriction: StateFlow<CalorieGoalRestriction> = _currentValue.map { calorie ->
        when {
            calorie > 5000 -> CalorieGoalRestriction.Error(R.string.meal_plan_calorie_goal_too_high)
            calorie < 500 -> CalorieGoalRestriction.Error(R.string.meal_plan_calorie_goal_too_low)
            else -> CalorieGoalRestriction.Ok()
        }
    }.stateIn(scope, SharingStarted.Lazily, CalorieGoalRestriction.Ok())

    /**
     * True only when the value differs from the baseline and the restriction is Ok. Eager sharing
     * also starts the lazily shared restriction flow.
     */
    val canSaveValue: StateFlow<Boolean> = combine(
        _originValue.combine(_currentValue) { origin, current -> origin != current },
        calorieGoalRestriction
    ) { canSave, restriction -> canSave && restriction is CalorieGoalRestriction.Ok }
        .stateIn(scope, SharingStarted.Eagerly, false)

    init {
        runCoroutine(
            withProgress = true,
            block = {
                _originValue.value = getCalorieGoalInteractor() / 1000
                _currentValue.value = _originValue.value
            }
        )
    }

    fun setCurrentValue(calorieGoal: String) {
        // Empty or non-numeric text becomes 0, which reports too-low. "123456" is cut to 12345,
        // which reports too-high.
        _currentValue.value = calorieGoal.take(MAX_LENGTH).toIntOrNull() ?: 0
    }

    fun saveCalorieGoal() {
        runCoroutine(
            withProgress = true,
            block = {
                setCalorieGoalInteractor(_currentValue.value * 1000)
                _exitFromScreen.emit(Unit)
            }
        )
    }

    companion object {
        private const val MAX_LENGTH = 5
    }
}
