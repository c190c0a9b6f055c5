/*
 * Changes the level of one workout type across the user's schedules and sends the result to the
 * server. It reads all schedules, gives a copy with the new level to each whose type id matches,
 * passes the whole list to the uploader, then runs a schedule sync.
 */
package com.zenlevan.workout.domain.interactors.plan

import com.zenlevan.workout.domain.interactors.workout.SyncWorkoutScheduleInteractor
import javax.inject.Inject

/**
 * Update workout level and save it to server
 */
public class UpdateWorkoutLevelInteractor @Inject constructor(
    private val getUserWorkoutSchedulesInteractor: GetUserWorkoutSchedulesInteractor,
    private val uploadWorkoutScheduleInteractor: UploadWorkoutScheduleInteractor,
    private val syncWorkoutScheduleInteractor: SyncWorkoutScheduleInteractor,
) {

    public suspend operator fun invoke(
        workoutTypeId: Int,
        workoutLevel: Int,
    ) {
        val workoutSchedules = getUserWorkoutSchedulesInteractor()
        // Only schedules of the given workout type get the new level
        val newWorkoutSchedulesParams = workoutSchedules.map { schedule ->
            if (schedule.workoutType.id == workoutTypeId) {
                schedule.copy(level = workoutLevel)
            } else {
                schedule
            }
        }
        // Passes every schedule, including unchanged ones. The uploader keeps only the enabled
        // ones and renumbers them.
        uploadWorkoutScheduleInteractor(newWorkoutSchedulesParams)
        // The sync starts only after the upload returns. If the upload throws, no sync happens.
        syncWorkoutScheduleInteractor()
    }
}
