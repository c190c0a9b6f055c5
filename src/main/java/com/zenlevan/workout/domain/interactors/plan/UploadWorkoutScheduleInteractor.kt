/*
 * Sends the user's schedule to the server. Disabled entries are dropped, the rest get positions 0
 * to n-1 in list order, and the mapped request is saved through the repository.
 */
package com.zenlevan.workout.domain.interactors.plan

import com.zenlevan.workout.domain.WorkoutSchedule
import com.zenlevan.workout.network.WorkoutScheduleApiModelMapper
import com.zenlevan.workout.repository.WorkoutsRepository
import javax.inject.Inject

/**
 * Uploads workout schedule to server.
 * Keeps only enabled workout schedules and renumbers their positions
 */
public class UploadWorkoutScheduleInteractor @Inject constructor(
    private val workoutsRepository: WorkoutsRepository,
    private val workoutScheduleApiModelMapper: WorkoutScheduleApiModelMapper,
) {

    public suspend operator fun invoke(params: List<WorkoutSchedule>) {
        val selectedWorkoutSchedules = params.filter { it.isEnabled }.toMutableList()
        // Sets position on the schedule objects themselves, so the caller's instances change too.
        // For example, enabled items at indices 1 and 3 get positions 0 and 1.
        selectedWorkoutSchedules.forEachIndexed { index, workoutSchedule ->
            workoutSchedule.position = index
        }

        workoutsRepository.saveSchedule(
            request = workoutScheduleApiModelMapper.map(selectedWorkoutSchedules),
        )
    }
}
