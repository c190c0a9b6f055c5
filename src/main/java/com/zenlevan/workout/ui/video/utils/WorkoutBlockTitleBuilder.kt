/*
 * Derives one BlockTitle for each distinct (blockExerciseId, blockIndex, type) combination in a
 * playlist, in first-appearance order, and numbers training blocks and their loops for display.
 * The item list is reduced to sets and groupings once, and each combination is then looked up
 * against them.
 */
package com.zenlevan.workout.ui.video.utils

import com.zenlevan.workout.ui.video.player.models.BlockTitle
import javax.inject.Inject
import tech.torravel.fitapps_workout_player.domain.model.BlockExercisePlayer
import tech.torravel.fitapps_workout_player.ui.model.playlist.PlaylistItem

class WorkoutBlockTitleBuilder @Inject constructor() {

    fun buildBlockTitleList(playListItems: List<PlaylistItem>): List<BlockTitle> {

        // toSet drops repeated items from the same block and keeps insertion order.
        val blockExerciseTypeMap = playListItems.map {
            Triple(it.blockExerciseId, it.blockIndex, it.blockExerciseType)
        }.toSet()

        // Counts the distinct combinations per blockExerciseId; for example, id 7 seen at
        // blockIndex 2 and 3 gives 2.
        val exerciseIdTypeMap = blockExerciseTypeMap.map { it.first to it.third }
            .groupBy { it.first }
            .mapValues { it.value.size }

        // Distinct training blockExerciseIds, in playlist order.
        val trainingTypeMap = blockExerciseTypeMap.map { it.first to it.third }
            .toSet()
            .filter { it.second == BlockExercisePlayer.Type.TRAINING }

        val exerciseIdBlockIndexMap = playListItems.map {
            it.blockIndex to it.blockExerciseId
        }.toSet()

        return blockExerciseTypeMap.map { triple ->
            val blockIndex = triple.first
            val blockExerciseId = triple.second
            val type = triple.third
            // Training ids 7 then 9 get trainingBlockIndex 1 and 2, while a lone training id gets
            // 0. trainingLoopIndex is the 1-based position of this blockIndex among those seen for
            // the same id, so id 7 at blockIndex 2 and 3 gives loops 1 and 2 of a count of 2.
            if (type == BlockExercisePlayer.Type.TRAINING) {
                BlockTitle(
                    blockIndex = blockExerciseId,
                    type = type,
                    trainingBlockIndex = trainingTypeMap
                        .takeIf { it.size > 1 }
                        ?.indexOfFirst { it.first == blockIndex }
                        ?.coerceAtLeast(0)
                        ?.plus(1)
                        ?: 0,
                    trainingLoopIndex = exerciseIdBlockIndexMap
                        .filter { it.second == blockIndex }
                        .indexOfFirst { it.first == blockExerciseId }
                        .plus(1),
                    trainingLoopCount = exerciseIdTypeMap[blockIndex] ?: 1
                )
            } else {
                BlockTitle(
                    blockIndex = blockExerciseId,
                    type = type
                )
            }
        }
    }
}
