/*
 * Loads one exercise's details through the injected interactor and exposes the outcome as
 * read-only state flows. loadExercise clears the error flag, then hands the interactor call to the
 * base class's runCoroutine. A returned result replaces exerciseDetails, and the exceptionAction
 * lambda sets loadError to true, leaving any earlier details in place.
 */
package com.zenlevan.ui.workout.exercise

import com.zenlevan.workout.domain.exercise.ExerciseDetails
import com.zenlevan.workout.domain.interactors.workout.GetExerciseDetailsInteractor
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import tech.torravel.fitapps_arch.BaseViewModel

class ExerciseDetailsViewModel @Inject constructor(
    private val getExerciseDetailsInteractor: GetExerciseDetailsInteractor,
) : BaseViewModel() {

    private val _exerciseDetails = MutableStateFlow<ExerciseDetails?>(null)
    val exerciseDetails: StateFlow<ExerciseDetails?> = _exerciseDetails.asStateFlow()

    private val _loadError = MutableStateFlow(false)
    val loadError: StateFlow<Boolean> = _loadError.asStateFlow()

    fun loadExercise(exerciseId: Int, forceUpdate: Boolean = false) {
        // Reset before each load so that a retry after a failure does not keep the old error flag
        // up while the new request runs.
        _loadError.value = false
        runCoroutine(
            progressState = true,
            exceptionAction = { _ ->
                _loadError.value = true

                return@runCoroutine false
            },
            success = {
                _exerciseDetails.value = getExerciseDetailsInteractor(
                    exerciseId,
                    forceUpdate
                )
            }
        )
    }
}
