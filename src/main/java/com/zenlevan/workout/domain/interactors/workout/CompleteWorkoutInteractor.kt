/*
 * Saves a workout as completed through the repository, clears the insights cache, then builds a
 * WorkoutComplete summary from the mapped response and the workout's exercise count.
 */
package com.zenlevan.workout.domain.interactors.workout

import com.zenlevan.workout.domain.WorkoutComplete
import com.zenlevan.workout.domain.mappers.toCompletedWorkoutModel
import com.zenlevan.workout.environment.WorkoutModuleEnvironment
import com.zenlevan.workout.repository.WorkoutsRepository
import java.time.Duration
import javax.inject.Inject

class CompleteWorkoutInteractor @Inject constructor(
    private val workoutsRepository: WorkoutsRepository,
    private val workoutModuleEnvironment: WorkoutModuleEnvironment,
) {
    suspend operator fun invoke(
        workoutId: Int,
        plannedForToday: Boolean,
        emoji: String?,
        factWorkoutTime: Float
    ): WorkoutComplete {

        // The emoji and factWorkoutTime go to the repository as given, a null emoji included.
        val response = workoutsRepository.setWorkoutCompleted(
            workoutId, plannedForToday, emoji, factWorkoutTime
        )

        val completeResult = response.toCompletedWorkoutModel()
        workoutModuleEnvironment.clearInsightsCache()
        // Counts exercises across all blocks, so blocks holding 3 and 2 exercises give 5, and no
        // blocks give 0.
        val exerciseCount = workoutsRepository.getWorkoutBlocks(workoutId)
            .sumOf { it.exercises.size }

        // A null duration or calorie value in the response becomes zero, and the emoji comes from
        // the response, then the caller, then an empty string.
        return WorkoutComplete(
            workoutId = workoutId,
            duration = Duration.ofSeconds(completeResult.totalDuration?.toLong() ?: 0L),
            exercisesCount = exerciseCount,
            kcal = completeResult.calories ?: 0f,
            emoji = completeResult.emoji ?: emoji.orEmpty(),
        )
    }
}
