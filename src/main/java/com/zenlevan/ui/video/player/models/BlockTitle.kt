/*
 * Title data for a block: its index, player type, and training block and loop positions, which
 * default to zero.
 */
package com.zenlevan.ui.video.player.models

import tech.torravel.fitapps_workout_player.domain.model.BlockExercisePlayer

data class BlockTitle(
    val blockIndex: Int,
    val type: BlockExercisePlayer.Type,
    val trainingBlockIndex: Int = 0,
    val trainingLoopIndex: Int = 0,
    val trainingLoopCount: Int = 0,
)
