/*
 * Loads details for one workout passed in through navigation arguments and exposes the result and
 * any load failure as flows. The workout and its date are read from SavedStateHandle when the view
 * model is built. loadWorkout() fetches details by the workout's id, then emits the workout paired
 * with its details. Each call clears the error flag first, so the flag only reflects the latest
 * attempt.
 */
package com.zenlevan.ui.workout.detail

import androidx.lifecycle.SavedStateHandle
import com.zenlevan.core.LocalDateUtils
import com.zenlevan.workout.domain.UserWorkout
import com.zenlevan.workout.domain.WorkoutDetails
import com.zenlevan.workout.domain.interactors.workout.GetWorkoutDetailsInteractor
import java.time.LocalDate
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.serialization.json.Json
import tech.torravel.fitapps_arch.BaseViewModel
import tech.torravel.fitapps_meal_planner.utils.unwrap

class WorkoutDetailViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val getWorkoutDetailsInteractor: GetWorkoutDetailsInteractor,
) : BaseViewModel() {

    /**
     * Decoded at construction from the JSON string under ARG_WORKOUT. If the argument is absent,
     * ?.let yields null, which goes to unwrap. Malformed JSON makes Json.decodeFromString throw
     * here.
     */
    val workout: UserWorkout = savedStateHandle.get<String>(ARG_WORKOUT)?.let {
        Json.decodeFromString(UserWorkout.serializer(), it)
    }.unwrap()
    val workoutDate: LocalDate = LocalDateUtils.getLocalDateFromMills(savedStateHandle[ARG_WORKOUT_DATE_MILLS])

    /**
     * replay = 1 keeps the last loaded pair, so a collector that subscribes after loading still
     * gets it.
     */
    private val _workoutInfo = MutableSharedFlow<Pair<UserWorkout, WorkoutDetails>>(replay = 1)
    val workoutInfo: SharedFlow<Pair<UserWorkout, WorkoutDetails>> = _workoutInfo.asSharedFlow()

    private val _loadError = MutableStateFlow(false)
    val loadError: StateFlow<Boolean> = _loadError.asStateFlow()

    fun loadWorkout() {
        // Cleared before each attempt so a retry does not keep showing the previous failure.
        _loadError.value = false

        runCoroutine(
            withProgress = true,
            onError = {
                _loadError.value = true
                false
            }
        ) {
            // Only the id goes to the interactor; the emitted pair reuses the workout from the
            // arguments.
            val workoutDetails = getWorkoutDetailsInteractor(workout.id)
            _workoutInfo.emit(workout to workoutDetails)
        }
    }

    companion object {
        const val ARG_WORKOUT = "arg_workout_model" // UserWorkout serialized
        const val ARG_WORKOUT_DATE_MILLS = "arg_workout_date" // `workoutDate` in millis
    }
}
