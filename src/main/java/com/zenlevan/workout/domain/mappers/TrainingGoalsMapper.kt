/*
 * Turns the network list of training goals into domain TrainingGoals. For each goal it copies the
 * text fields, id and preview, and it wraps the goal's required and recommended workout types in a
 * WorkoutTypesData.
 */
package com.zenlevan.workout.domain.mappers

import com.zenlevan.workout.domain.TrainingGoalData
import com.zenlevan.workout.domain.TrainingGoals
import com.zenlevan.workout.domain.WorkoutTypesData
import com.zenlevan.workout.network.TrainingGoalsApiModel
import javax.inject.Inject
import tech.torravel.fitapps_arch.mapper.Mapper

class TrainingGoalsMapper @Inject constructor() : Mapper<TrainingGoalsApiModel, TrainingGoals> {
    override fun map(from: TrainingGoalsApiModel): TrainingGoals {
        return TrainingGoals(
            trainingGoalData = from.trainingGoalData.map {
                TrainingGoalData(
                    description = it.description,
                    id = it.id,
                    internalName = it.internalName,
                    name = it.name,
                    preview = it.preview,
                    workoutTypes = WorkoutTypesData(
                        required = it.workoutTypes?.required,
                        recommended = it.workoutTypes?.recommended
                    )
                )
            }
        )
    }
}
