package com.zenlevan.ui.mapper

import com.zenlevan.ui.plan.plan_setup.recommended.RecommendedActivityModel
import com.zenlevan.workout.domain.WorkoutType
import javax.inject.Inject
import tech.torravel.fitapps_arch.mapper.Mapper

class RecommendedActivityMapper @Inject constructor() : Mapper<WorkoutType, RecommendedActivityModel> {

    /**
     * Builds the plan-setup recommendation from a workout type; preview becomes previewUrl, and
     * the other fields keep their names.
     */
    override fun map(from: WorkoutType): RecommendedActivityModel {
        return RecommendedActivityModel(
            id = from.id,
            name = from.name,
            previewUrl = from.preview,
            mediaUrl = from.mediaUrl,
            description = from.description
        )
    }
}
