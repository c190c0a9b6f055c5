/*
 * Loads an exercise's details and exposes them as read-only state flows, together with an error
 * flag and a screen-load analytics event. loadExercise clears the flag, then fetches through the
 * interactor inside runCoroutine: success stores the details, and failure sets loadError.
 */
package com.zenlevan.workout.ui.exercise

import com.zenlevan.analytics.tracker.FCAnalytics
import com.zenlevan.workout.domain.exercise.ExerciseDetails
import com.zenlevan.workout.domain.interactors.workout.GetExerciseDetailsInteractor
import com.zenlevan.workout.environment.WorkoutModuleEnvironment
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import tech.torravel.fitapps_arch.BaseViewModel

public class ExerciseDetailsViewModel @Inject constructor(
  private val getExerciseDetailsInteractor: GetExerciseDetailsInteractor,
  private val workoutModuleEnvironment: WorkoutModuleEnvironment,
  private val analyticsTracker: FCAnalytics
) : BaseViewModel() {
  /**
   * Null until the first successful load; a failed load keeps whatever value was there before.
   */
  private val _exerciseDetails: MutableStateFlow<ExerciseDetails?> = MutableStateFlow<ExerciseDetails?>(value = null)

  public final val exerciseDetails: StateFlow<ExerciseDetails?> = this._exerciseDetails.asStateFlow()

  private val _loadError: MutableStateFlow<Boolean> = MutableStateFlow<Boolean>(value = false)

  public final val loadError: StateFlow<Boolean> = this._loadError.asStateFlow()

  /**
   * Reads the environment flag again on every call rather than caching it.
   */
  public fun isNeedToShowIdentifiers(): Boolean {
    return this.workoutModuleEnvironment.isNeedToShowIdentifiers
  }

  /**
   * forceUpdate is passed unchanged to the interactor.
   */
  public fun loadExercise(exerciseId: Int, forceUpdate: Boolean = false) {
    // Cleared before each attempt, so a retry hides an earlier error unless it fails again.
    this._loadError.value = false
    this.runCoroutine(onError = {
      this._loadError.value = true
      false
    }
    , block = {
      this@ExerciseDetailsViewModel._exerciseDetails.value = this@ExerciseDetailsViewModel.getExerciseDetailsInteractor.invoke(exerciseId, forceUpdate)
    }
    )
  }

  /**
   * Sends one event with a fixed version value; source may be null and goes into the map as is.
   */
  public fun trackScreenLoad(workoutId: Int, exerciseId: Int, source: String?) {
    this.analyticsTracker.trackEvent("exercise_details__screen__load", params = mapOf(
          "version" to "DEFAULT",
          "set_id" to workoutId,
          "exercise_id" to exerciseId,
          "source" to source
        ))
  }
}
