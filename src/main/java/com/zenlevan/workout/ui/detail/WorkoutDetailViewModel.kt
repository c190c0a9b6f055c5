/*
 * Reads a workout, stored as JSON, and a date from saved state. On loadWorkout it fetches the
 * workout's details by id and publishes the workout paired with those details through a replaying
 * shared flow. A state flow marks whether the latest load failed, and each new load resets it.
 */
package com.zenlevan.workout.ui.detail

import androidx.lifecycle.SavedStateHandle
import com.zenlevan.core.utils.LocalDateUtils
import com.zenlevan.workout.domain.UserWorkout
import com.zenlevan.workout.domain.WorkoutDetails
import com.zenlevan.workout.domain.interactors.workout.GetWorkoutDetailsInteractor
import com.zenlevan.workout.environment.WorkoutModuleEnvironment
import com.zenlevan.workout.util.unwrap
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.serialization.json.Json
import tech.torravel.fitapps_arch.BaseViewModel
import java.time.LocalDate
import javax.inject.Inject

class WorkoutDetailViewModel @Inject constructor(
  savedStateHandle: SavedStateHandle,
  private val workoutModuleEnvironment: WorkoutModuleEnvironment,
  private val getWorkoutDetailsInteractor: GetWorkoutDetailsInteractor,
) : BaseViewModel() {

  companion object {
    const val ARG_WORKOUT = "arg_workout_model"
    const val ARG_WORKOUT_DATE_MILLS = "arg_workout_date"
  }

  /**
   * Decoded once at construction from the JSON string stored under ARG_WORKOUT, with the nullable
   * result of that chain passed to unwrap.
   */
  val workout: UserWorkout =
    savedStateHandle.get<String>(ARG_WORKOUT)
      ?.let { json -> Json.decodeFromString<UserWorkout>(json) }
      .unwrap()
  val workoutDate: LocalDate = LocalDateUtils.getLocalDateFromMills(
    savedStateHandle[ARG_WORKOUT_DATE_MILLS],
  )
  /**
   * replay = 1 means a collector that subscribes after the emit still receives the latest workout
   * and details pair.
   */
  private val _workoutInfo = MutableSharedFlow<Pair<UserWorkout, WorkoutDetails>>(replay = 1)
  val workoutInfo: SharedFlow<Pair<UserWorkout, WorkoutDetails>> = _workoutInfo.asSharedFlow()
  private val _loadError = MutableStateFlow(false)
  val loadError: StateFlow<Boolean> = _loadError.asStateFlow()

  fun isNeedToShowIdentifiers() = workoutModuleEnvironment.isNeedToShowIdentifiers

  fun loadWorkout() {
    // Cleared first so that a retry after a failed load drops the old error flag while this
    // attempt runs.
    _loadError.value = false
    // On failure the error flag is set, and the handler returns false to runCoroutine.
    runCoroutine(
      withProgress = true,
      onError = {
        _loadError.value = true
        false
      },
    ) {
      val workoutDetails = getWorkoutDetailsInteractor(workoutId = workout.id)
      this@WorkoutDetailViewModel._workoutInfo.emit(this@WorkoutDetailViewModel.workout to workoutDetails)
    }
  }
}
