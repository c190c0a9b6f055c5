/*
 * Loads one date's workouts, merges them with the user's workout schedules and exposes the result
 * as planWorkouts for the day plan. A schedules flow triggers each reload, and the load pushes a
 * workout list into a shared flow that is combined with the schedules and the today flag. Starting
 * a workout stores it, logs an analytics event and emits it as a one-off event. An assisted
 * factory supplies the date, and an entry point exposes that factory outside injected classes.
 */
package com.zenlevan.ui.plan.day_plan.items.workouts

import com.zenlevan.analytics.tracker.FCAnalytics
import com.zenlevan.core.extensions.isToday
import com.zenlevan.workout.domain.BaseWorkout
import com.zenlevan.workout.domain.WorkoutSchedule
import com.zenlevan.workout.domain.interactors.plan.GetUserWorkoutSchedulesFlowInteractor
import com.zenlevan.workout.domain.interactors.workout.GetWorkoutsByDateInteractor
import com.zenlevan.workout.domain.interactors.workout.GetWorkoutsWithCompletedByDateInteractor
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import java.time.LocalDate
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import tech.torravel.fitapps_arch.BaseViewModel

class PlanWorkoutViewModel @AssistedInject constructor(
    @Assisted val date: LocalDate,
    getUserWorkoutSchedulesFlowInteractor: GetUserWorkoutSchedulesFlowInteractor,
    private val getWorkoutsByDateInteractor: GetWorkoutsByDateInteractor,
    private val getWorkoutsWithCompletedByDateInteractor: GetWorkoutsWithCompletedByDateInteractor,
    private val analyticsTracker: FCAnalytics,
) : BaseViewModel() {

    /**
     * Captures whether the date was today at construction and feeds that value into the mapper.
     */
    private val isTodayDate = MutableStateFlow(date.isToday())

    private val _startWorkout = MutableSharedFlow<BaseWorkout>()
    val startWorkout: SharedFlow<BaseWorkout> = _startWorkout.asSharedFlow()

    private val _workout = MutableStateFlow<BaseWorkout?>(null)
    val workout: StateFlow<BaseWorkout?> = _workout.asStateFlow()

    /**
     * Starts collecting at construction and holds an empty list until the first schedules arrive.
     */
    val workoutSchedules: StateFlow<List<WorkoutSchedule>> =
        getUserWorkoutSchedulesFlowInteractor()
            .stateIn(
                scope = scope,
                started = SharingStarted.Eagerly,
                initialValue = emptyList()
            )

    private val _baseWorkouts = MutableSharedFlow<List<BaseWorkout>>()
    /**
     * combine emits only after all three sources have a value, so planWorkouts stays at an empty
     * PlanWorkouts() until the first workout list is emitted.
     */
    val planWorkouts = combine(isTodayDate, _baseWorkouts, workoutSchedules) { isToday, baseWorkouts, workoutSchedule ->
        PlanWorkoutsMapper(isToday, baseWorkouts, workoutSchedule).map()
    }
        .stateIn(
            scope = scope,
            started = SharingStarted.Eagerly,
            initialValue = PlanWorkouts()
        )

    init {
        // Reload the day's workouts whenever the user's schedules change
        scope.launch {
            // This collects its own flow from the interactor, separate from workoutSchedules, and
            // the first emission triggers the initial load.
            getUserWorkoutSchedulesFlowInteractor().collect { loadWorkouts() }
        }
    }

    fun startUserWorkout(workout: BaseWorkout) {
        runCoroutine {
            // The workout is stored before the event is emitted, so collectors of startWorkout can
            // already read it from workout.
            _workout.value = workout
            analyticsTracker.trackEvent(
                "preview__start__click",
                mapOf(
                    "is_required" to workout.isRequired.toString(),
                    "set_id" to workout.id,
                ),
            )
            // With no replay or buffer, emit waits for the current subscribers to take the event
            // and drops it if none are collecting.
            _startWorkout.emit(workout)
        }
    }

    private fun loadWorkouts() {
        runCoroutine {
            // Only today's date uses the interactor that includes completion; isToday is checked
            // again at load time, not taken from isTodayDate.
            val workouts = if (date.isToday()) getWorkoutsWithCompletedByDateInteractor(date) else getWorkoutsByDateInteractor(date)
            _baseWorkouts.emit(workouts)
        }
    }

    @AssistedFactory
    interface Factory {
        fun create(date: LocalDate): PlanWorkoutViewModel
    }

    @EntryPoint
    @InstallIn(SingletonComponent::class)
    interface ViewModelFactoryEntryPoint {
        val assistedFactory: Factory
    }
}
