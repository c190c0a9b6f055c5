/*
 * Holds the cookbook filter screen's edited state and turns it into an applied FilterData.
 * Construction starts loading allergens, meal types and a default state built from the user's
 * allergies, and init publishes that default as both the edited state and the applied data. Edits
 * go through mutateState, which runs each read-modify-write under a mutex and recomputes
 * isDefaultFilter by comparing the result with the default. onApply converts the edited state into
 * FilterData, publishes it and then signals filterApplied, while syncStateWithData rebuilds the
 * edited state from the last applied data. createState and createFilterData convert between slider
 * ranges and filter lists, and a slider left at its full range becomes an empty list.
 */
package com.zenlevan.ui.meal_plan.cookbook.filter

import com.zenlevan.domain.interactors.meal_plan.GetAllMealsInteractor
import com.zenlevan.domain.model.meal_planer.MealType
import com.zenlevan.ui.meal_plan.cookbook.filter.models.CookbookFilterState
import com.zenlevan.ui.meal_plan.cookbook.filter.models.ImmutableAllergen
import javax.inject.Inject
import kotlinx.collections.immutable.toImmutableList
import kotlinx.collections.immutable.toImmutableSet
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import tech.torravel.fitapps_arch.BaseViewModel
import tech.torravel.fitapps_meal_planner.domain.interactor.GetAllergensInteractor
import tech.torravel.fitapps_meal_planner.domain.interactor.GetUserAllergiesInteractor
import tech.torravel.fitapps_meal_planner.domain.model.Allergen
import tech.torravel.fitapps_meal_planner.domain.model.Meal
import tech.torravel.fitapps_meal_planner.domain.model.filter.CaloriePerServing
import tech.torravel.fitapps_meal_planner.domain.model.filter.CookLevel
import tech.torravel.fitapps_meal_planner.domain.model.filter.CookTime
import tech.torravel.fitapps_meal_planner.domain.model.filter.FilterData
import kotlin.math.roundToInt

class CookbookFilterViewModel @Inject constructor(
    private val getAllergensInteractor: GetAllergensInteractor,
    private val getAllMealsInteractor: GetAllMealsInteractor,
    private val getUserAllergiesInteractor: GetUserAllergiesInteractor
) : BaseViewModel(), CookbookFilterStateController {

    // -- State Flows --

    private val _filterState: MutableStateFlow<CookbookFilterState?> = MutableStateFlow(null)
    /**
     * Stays null until init has awaited the default state, and onApply fails while it is null.
     */
    val filterState: StateFlow<CookbookFilterState?> = _filterState.asStateFlow()

    // -- Data Flows --
    // Declared before defaultState, which reads both: its block can run to the end inside the constructor (the scope
    // is Main.immediate, and an interactor that finishes before its caller suspends returns at once).

    // получаем все аллергены
    private val allergens: Deferred<List<Allergen>> = scope.async {
        // Allergens and meals are fetched once per view model and reused by every createState
        // call, including resets and syncs.
        getAllergensInteractor()
    }

    private val allMeals: Deferred<List<MealType>> = scope.async {
        getAllMealsInteractor()
    }

    /**
     * Дефолтное состояние фильтра
     */
    private val defaultState = scope.async {
        createState(
            FilterData(
                allergens = getUserAllergiesInteractor()
            )
        )
    }

    /**
     * true если дефолтный фильтр
     */
    private val _isDefaultFilter: MutableStateFlow<Boolean> = MutableStateFlow(true)
    /**
     * Starts true and is recomputed after each state change by comparing the new state with the
     * default state.
     */
    val isDefaultFilter: StateFlow<Boolean> = _isDefaultFilter.asStateFlow()

    /**
     * Применненный фильтр - состояние которое по кнопке Apply переводится в эмиттинг
     */
    private val _filterData: MutableStateFlow<FilterData?> = MutableStateFlow(null)
    /**
     * Holds the last applied filter, which can differ from filterState while the user edits
     * without applying.
     */
    val filterData: StateFlow<FilterData?> = _filterData.asStateFlow()

    /**
     * Фильтр был применен. Эмиттится по кнопке Apply
     */
    private val _filterApplied: MutableSharedFlow<Unit> = MutableSharedFlow()
    /**
     * A MutableSharedFlow built with no arguments has no replay or buffer, so an Apply signal
     * emitted while nothing collects is lost, and emit waits until active collectors take it.
     */
    val filterApplied: SharedFlow<Unit> = _filterApplied.asSharedFlow()

    init {
        runCoroutine(withProgress = true) {
            // ждем когда произойдет загрузка данных для дефолтного filterData
            defaultState.await().also {
                _filterState.emit(it)
                // The applied data is derived from the default state, so it goes through the same
                // encoding that onApply uses.
                _filterData.emit(createFilterData(it))
                _isDefaultFilter.emit(true)
            }
        }
    }

    /**
     * Update last filter state (onApply called before).
     */
    fun syncStateWithData() {
        // Does nothing before init has set filterData; otherwise it discards unapplied edits by
        // rebuilding the state from the applied data.
        filterData.value?.let { filterData ->
            mutateState {
                createState(filterData)
            }
        }
    }

    override fun mutateState(block: suspend CookbookFilterState.() -> CookbookFilterState) {
        runCoroutine {
            mutateStateInternal(block)
        }
    }

    /**
     * Runs state updates one at a time, so two concurrent mutateState calls cannot both read the
     * same base state and overwrite each other's result.
     */
    private val stateMutex = Mutex()

    private suspend fun mutateStateInternal(
        block: suspend CookbookFilterState.() -> CookbookFilterState
    ) {
        stateMutex.withLock {
            // before initialization the default state is used as the base
            val currentState = filterState.value ?: defaultState.await()
            val newState = block(currentState)
            _filterState.emit(newState)
            // The flag is set from equality with the default, whatever path produced the state,
            // not only when onReset runs.
            _isDefaultFilter.emit(newState == defaultState.await())
        }
    }

    override fun onReset() {
        mutateState { defaultState.await() }
    }

    override fun onApply() {
        runCoroutine {
            // Throws IllegalStateException if Apply happens before init has published a state.
            val activeFilter = checkNotNull(_filterState.value) {
                "can't apply filter before initialization"
            }
            val newFilterData = createFilterData(activeFilter)
            _filterData.emit(newFilterData)
            // Emitted after filterData, so a collector that reacts to the signal already reads the
            // new filterData.value.
            _filterApplied.emit(Unit)
        }
    }

    fun resetAndApply() {
        runCoroutine {
            // Calls the suspend function directly instead of mutateState, so the reset is emitted
            // before onApply reads _filterState.value; through mutateState the reset would be a
            // separate runCoroutine call with no ordering against the apply.
            mutateStateInternal { defaultState.await() }
            onApply()
        }
    }

    private suspend fun createState(filterData: FilterData): CookbookFilterState {
        // Only the first cook time and the first calorie range are read; any further entries in
        // those lists are ignored.
        val timeRange = filterData.cookTimes.firstOrNull()
        val caloriesRange = filterData.calories.firstOrNull()
        // The mid-morning snack type is left out of the selectable meals, but selectedMeals copies
        // keys from filterData as they are given.
        return CookbookFilterState(
            allMeals = allMeals.await().filter { it.key != Meal.MID_MORNING_SNACK.key }
                .toImmutableList(),
            durationRange = DURATION_RANGE,
            durationStep = DURATION_STEP,
            allLevels = CookLevel.values().toList().toImmutableList(),
            caloriesRange = CALORIES_RANGE,
            caloriesStep = CALORIES_STEP,
            allAllergies = allergens.await().map { ImmutableAllergen(it) }.toImmutableList(),
            selectedMeals = filterData.mealTypes.map { it.key }.toSet().toImmutableSet(),
            selectedDuration = if (timeRange != null) {
                // A null endValue stands for an open upper bound and maps back to the slider
                // maximum, so CookTime(10, null) becomes 10f..60f.
                timeRange.startValue.toFloat()..(timeRange.endValue?.toFloat() ?: DURATION_RANGE.endInclusive)
            } else {
                // An empty cookTimes list means no duration filter and shows the full 5..60 range.
                DURATION_RANGE
            },
            selectedLevels = filterData.cookLevels.map { it.key }.toSet().toImmutableSet(),
            selectedCaloriesRange = caloriesRange?.let {
                it.startValue.toFloat()..it.endValue.toFloat()
            } ?: CALORIES_RANGE,
            selectedAllergies = filterData.allergens.toSet().toImmutableSet(),
            onlyFromPlan = filterData.isPlanOnly
        )
    }

    /**
     * Inverse of createState. Keys with no matching Meal or CookLevel constant are dropped by
     * mapNotNull.
     */
    private fun createFilterData(state: CookbookFilterState): FilterData {
        val durStart = state.selectedDuration.start
        val durEnd = state.selectedDuration.endInclusive
        // Only a bound moved inside the full range counts as a filter: 10f..60f gives startCheck
        // true and endCheck false and yields CookTime(10, null), while 5f..60f yields an empty
        // list.
        val startCheck = durStart > DURATION_RANGE.start
        val endCheck = durEnd < DURATION_RANGE.endInclusive
        return FilterData(
            isPlanOnly = state.onlyFromPlan,
            mealTypes = state.selectedMeals.mapNotNull { key ->
                Meal.values().find { it.key == key }
            },
            cookTimes = if (startCheck || endCheck) {
                listOf(
                    CookTime(
                        startValue = if (startCheck) {
                            durStart.roundToInt()
                        } else {
                            DURATION_RANGE.start.roundToInt()
                        },
                        endValue = if (endCheck) {
                            durEnd.roundToInt()
                        } else {
                            null
                        },
                        analyticKey = ""
                    )
                )
            } else {
                emptyList()
            },
            cookLevels = state.selectedLevels.mapNotNull { key ->
                CookLevel.values().find { it.key == key }
            },
            calories = run {
                // Unlike the duration, the calorie end is always written as a number, so
                // 400f..800f yields CaloriePerServing(400, 800) and 200f..800f yields an empty
                // list.
                val startCheckC = state.selectedCaloriesRange.start > CALORIES_RANGE.start
                val endCheckC = state.selectedCaloriesRange.endInclusive < CALORIES_RANGE.endInclusive
                if (startCheckC || endCheckC) {
                    listOf(
                        CaloriePerServing(
                            startValue = if (startCheckC) {
                                state.selectedCaloriesRange.start.roundToInt()
                            } else {
                                CALORIES_RANGE.start.roundToInt()
                            },
                            endValue = state.selectedCaloriesRange.endInclusive.roundToInt(),
                            analyticKey = ""
                        )
                    )
                } else {
                    emptyList()
                }
            },
            allergens = state.selectedAllergies.toList()
        )
    }

    companion object {
        /**
         * The ends of both ranges serve as the "no filter" markers that createFilterData checks
         * and createState falls back to.
         */
        private val DURATION_RANGE: ClosedFloatingPointRange<Float> = 5f..60f
        private val DURATION_STEP = 5f
        private val CALORIES_RANGE: ClosedFloatingPointRange<Float> = 200f..800f
        private val CALORIES_STEP = 200f
    }
}
