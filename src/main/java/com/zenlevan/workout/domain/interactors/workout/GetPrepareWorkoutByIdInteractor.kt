/*
 * Assembles the PrepareWorkout screen model for one workout id. It loads the user workout,
 * resolves its type and target body part group through other interactors, and converts the
 * workout's equipment rows with toEquipment.
 */
package com.zenlevan.workout.domain.interactors.workout

import com.zenlevan.workout.domain.toEquipment
import com.zenlevan.workout.repository.WorkoutsRepository
import com.zenlevan.workout.ui.prepare.model.PrepareWorkout
import java.time.Duration
import javax.inject.Inject

class GetPrepareWorkoutByIdInteractor @Inject constructor(
    private val workoutsRepository: WorkoutsRepository,
    private val getWorkoutTypeInteractor: GetWorkoutTypeInteractor,
    private val getBodyPartGroupInteractor: GetBodyPartGroupInteractor
) {
    suspend operator fun invoke(workoutId: Int): PrepareWorkout {
        val workout = workoutsRepository.getUserWorkout(workoutId)
        // When no workout is found, 0 is passed as both the type id and the body part group, and
        // the fields below fall back to 0 or null.
        val workoutType = getWorkoutTypeInteractor(workout?.workoutTypeId ?: 0)
        val bodyPartGroup = getBodyPartGroupInteractor(workout?.targetBodyPartGroup ?: 0)
        val equipment = workoutsRepository.getWorkoutEquipment(workoutId).map { it.toEquipment() }

        return PrepareWorkout(
            id = workout?.id ?: 0,
            name = workoutType?.name,
            workoutTypeId = workout?.workoutTypeId ?: 0,
            previewCompact = workoutType?.previewCompact,
            totalTime = Duration.ofSeconds(workout?.duration?.toLong() ?: 0),
            calories = workout?.calories ?: 0f,
            targetBodyPartGroupName = bodyPartGroup?.name,
            equipment = equipment
        )
    }
}
