/*
 * Builds the flat playlist by letting the controller expand each block into entries of block,
 * repeat number and exercise, then flattening and numbering them.
 */
package tech.torravel.fitapps_workout_player.ui

import tech.torravel.fitapps_workout_player.domain.model.BlockExercisePlayer
import tech.torravel.fitapps_workout_player.ui.model.playlist.PlaylistItem

internal fun createPlaylistItems(
    blocks: List<BlockExercisePlayer>,
    controller: WorkoutPlayerController,
): List<PlaylistItem> {
    return blocks.mapIndexed { index, block ->
        controller.mapExercises(index, block)
    }.flatten().mapIndexed { index, (block, repeatNumber, exercise) ->
        PlaylistItem(
            position = index,
            number = repeatNumber,
            exercise = exercise,
            idExercise = block.id,
            exerciseType = block.blockType,
        )
    }
}
