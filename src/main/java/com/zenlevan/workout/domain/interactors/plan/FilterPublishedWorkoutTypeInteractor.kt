/*
 * Removes from a list of workout type ids those whose stored type is unpublished.
 */
package com.zenlevan.workout.domain.interactors.plan

import com.zenlevan.workout.repository.WorkoutsRepository
import javax.inject.Inject

class FilterPublishedWorkoutTypeInteractor @Inject constructor(
    private val workoutRepository: WorkoutsRepository,
) {
  suspend operator fun invoke (workoutTypeIds: List<Int>): List<Int> {
      val allWorkoutTypes = workoutRepository.getWorkoutTypes()
      val unpublishedWorkoutIds = allWorkoutTypes.filterNot { it.isPublished }.map { it.id }
      // Order and duplicates are kept, and ids the repository doesn't know are kept too; e.g.
      // [1,2,9] with type 2 unpublished gives [1,9].
      return workoutTypeIds.filterNot { unpublishedWorkoutIds.contains(it) }
  }


}
