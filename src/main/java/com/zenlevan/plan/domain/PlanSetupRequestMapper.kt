/*
 * Converts a domain plan setup request into its network API model. Every field is copied across
 * one to one, except the extra workout types, which are rebuilt as request objects.
 */
package com.zenlevan.plan.domain

import com.zenlevan.plan.domain.models.PlanSetupRequest
import com.zenlevan.plan.network.request.ExtraWorkoutTypeRequest
import com.zenlevan.plan.network.request.PlanSetupRequestApiModel
import javax.inject.Inject
import tech.torravel.fitapps_arch.mapper.Mapper

class PlanSetupRequestMapper @Inject constructor() : Mapper<PlanSetupRequest, PlanSetupRequestApiModel> {

    override fun map(from: PlanSetupRequest): PlanSetupRequestApiModel {
        return PlanSetupRequestApiModel(
            bodyPartGroups = from.bodyPartGroups,
            equipmentGroup = from.equipmentGroup,
            extraWorkoutTypes = from.extraWorkoutTypes.map {
                // Days and workout type id are passed by position rather than by name, so they
                // must stay in the ExtraWorkoutTypeRequest constructor's parameter order.
                ExtraWorkoutTypeRequest(it.days, it.workoutTypeId)
            },
            fitnessLevel = from.fitnessLevel,
            recommendedWorkoutTypes = from.recommendedWorkoutTypes,
            requiredWorkoutTypes = from.requiredWorkoutTypes,
            trainingDays = from.trainingDays,
            trainingGoalId = from.trainingGoalId,
        )
    }
}
