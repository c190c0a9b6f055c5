/*
 * Raises the level of every eligible schedule by one, then uploads the whole list, unchanged
 * schedules included.
 */
package com.zenlevan.workout.domain.interactors.plan

import javax.inject.Inject

class IncrementWorkoutsLevelInteractor @Inject constructor(
    private val getWorkoutSchedulesInteractor: GetWorkoutSchedulesInteractor,
    private val uploadWorkoutScheduleInteractor: UploadWorkoutScheduleInteractor
) {

    suspend operator fun invoke() {
        val updatedSchedules = getWorkoutSchedulesInteractor()
            .map {
                // Example: an eligible schedule at level 3 becomes level 4, and the rest keep
                // their level.
                if (it.canIncreaseLevel) {
                    it.copy(level = it.level + 1)
                } else {
                    it
                }
            }

        uploadWorkoutScheduleInteractor(updatedSchedules)
    }
}
