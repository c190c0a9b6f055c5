/*
 * Converts a training goal from its network form to its stored entity, and from that entity to the
 * domain model. Along the way it fills in missing names and decodes task keys.
 */
package com.zenlevan.plan.domain.models.training_goal

import com.zenlevan.plan.data.db.entity.TrainingGoalEntity
import com.zenlevan.plan.network.model.TrainingGoalApiData

fun TrainingGoalApiData.toTrainingGoalEntity(): TrainingGoalEntity {
    return TrainingGoalEntity(
        id = id,
        internalName = internalName ?: "empty",
        name = name ?: internalName ?: "",
        description = description,
        preview = preview,
        requiredTasks = requiredTasks,
        requiredWorkoutsId = workoutTypes?.required,
        recommendedWorkoutsId = workoutTypes?.recommended
    )
}

fun TrainingGoalEntity.toTrainingGoalData(): TrainingGoalData {
    return TrainingGoalData(
        id = id,
        internalName = internalName,
        name = name,
        description = description,
        preview = preview,
        requiredTasks = requiredTasks?.mapNotNull { task ->
            RequiredTaskType.entries.firstOrNull { task == it.key }
        }.orEmpty(),
        workoutTypes = WorkoutTypesData(
            required = requiredWorkoutsId,
            recommended = recommendedWorkoutsId
        )
    )
}
