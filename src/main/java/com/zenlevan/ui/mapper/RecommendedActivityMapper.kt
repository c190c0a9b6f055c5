/*
 * Adapts a WorkoutType to a RecommendedActivityModel through the shared Mapper interface, keeping
 * no state between calls.
 */
package com.zenlevan.ui.mapper

import com.zenlevan.ui.plan.plan_setup.recommended.RecommendedActivityModel
import com.zenlevan.workout.domain.WorkoutType
import javax.inject.Inject
import tech.torravel.fitapps_arch.mapper.Mapper

class RecommendedActivityMapper @Inject constructor() : Mapper<WorkoutType, RecommendedActivityModel> {

    /**
     * Builds the plan-setup recommendation from a workout type, field for field.
     */
    override fun map(from: WorkoutType): RecommendedActivityModel {
        // The domain id, name and description go to fields prefixed with item, while preview and
        // mediaUrl keep their names.
        return RecommendedActivityModel(
            itemId = from.id,
            itemName = from.name,
            preview = from.preview,
            mediaUrl = from.mediaUrl,
            itemDescription = from.description
        )
    }
}
