/*
 * Converts a workout type received from the network into its database entity and stores a list
 * position alongside it.
 */
package com.zenlevan.workout.data.db.mapper

import com.zenlevan.workout.data.db.entity.WorkoutTypeEntity
import com.zenlevan.workout.network.WorkoutTypeApiModel
import javax.inject.Inject
import tech.torravel.fitapps_arch.mapper.Mapper

class WorkoutTypeEntityMapper @Inject constructor() :
    Mapper<Pair<Int, WorkoutTypeApiModel>, WorkoutTypeEntity> {
    /**
     * The pair's first value becomes the entity's position. Every other field is copied from the
     * second value, the API model. A missing description becomes an empty string, and missing
     * published or premium flags become false, so these three entity fields always receive a
     * value.
     */
    override fun map(from: Pair<Int, WorkoutTypeApiModel>): WorkoutTypeEntity {
        return WorkoutTypeEntity(
            id = from.second.id,
            name = from.second.name,
            internalName = from.second.internalName,
            preview = from.second.preview,
            previewCompact = from.second.previewCompact,
            mediaUrl = from.second.mediaUrl,
            description = from.second.description ?: "",
            color = from.second.color,
            levels = from.second.levels,
            equipmentGroupIds = from.second.equipmentGroups,
            bodyPartGroupIds = from.second.bodyPartGroups,
            defaultDays = from.second.defaultDays,
            minWorkoutsPerWeek = from.second.minWorkoutsPerWeek,
            maxWorkoutsPerWeek = from.second.maxWorkoutsPerWeek,
            position = from.first,
            isPublished = from.second.isPublished ?: false,
            isPremium = from.second.isPremium ?: false
        )
    }
}
