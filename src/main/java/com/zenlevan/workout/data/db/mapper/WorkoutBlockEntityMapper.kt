/*
 * Maps a workout block API model to its database entity, converting the duration to Int.
 */
package com.zenlevan.workout.data.db.mapper

import com.zenlevan.workout.data.db.entity.workout_block.WorkoutBlockEntity
import com.zenlevan.workout.network.WorkoutBlockApiModel
import javax.inject.Inject
import tech.torravel.fitapps_arch.mapper.Mapper

class WorkoutBlockEntityMapper @Inject constructor() : Mapper<WorkoutBlockApiModel, WorkoutBlockEntity> {

    override fun map(from: WorkoutBlockApiModel): WorkoutBlockEntity {
        // blockId becomes the row id. durationSecond goes through toInt(); if it is a floating
        // value, the fraction is dropped, so 45.9 becomes 45.
        return WorkoutBlockEntity(
            id = from.blockId,
            loopCount = from.loopCount,
            durationSecond = from.durationSecond.toInt(),
            blockType = from.blockType
        )
    }
}
