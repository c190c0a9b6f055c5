/*
 * Copies a domain plan setup request field by field into the network request model sent to the
 * API. Every field except the extra workout types passes through unchanged, and those are rebuilt
 * one by one as ExtraWorkoutTypeRequest objects.
 */
package com.zenlevan.workout.domain.mappers

import com.zenlevan.workout.domain.PlanSetupRequest
import com.zenlevan.workout.network.request.ExtraWorkoutTypeRequest
import com.zenlevan.workout.network.request.PlanSetupRequestApiModel
import javax.inject.Inject
import tech.torravel.fitapps_arch.mapper.Mapper

class PlanSetupRequestMapper @Inject constructor() :
    Mapper<PlanSetupRequest, PlanSetupRequestApiModel> {
    override fun map(from: PlanSetupRequest): PlanSetupRequestApiModel {
        return PlanSetupRequestApiModel(
            bodyPartGroups = from.bodyPartGroups,
            equipmentGroup = from.equipmentGroup,
            extraWorkoutTypes = from.extraWorkoutTypes.map {
                ExtraWorkoutTypeRequest(
                    days = it.days, workoutTypeId = it.workoutTypeId
                )
            },
            fitnessLevel = from.fitnessLevel,
            recommendedWorkoutTypes = from.recommendedWorkoutTypes,
            requiredWorkoutTypes = from.requiredWorkoutTypes,
            trainingDays = from.trainingDays,
            trainingGoalId = from.trainingGoalId
        )
    }
}
