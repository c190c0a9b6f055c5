/*
 * Describes a block by index and player type, with training block and loop counters that default
 * to zero.
 */
package com.zenlevan.workout.ui.video.player.models

import tech.torravel.fitapps_workout_player.domain.model.BlockExercisePlayer

data class BlockTitle(
    val blockIndex: Int,
    val type: BlockExercisePlayer.Type,
    val trainingBlockIndex: Int = 0,
    val trainingLoopIndex: Int = 0,
    val trainingLoopCount: Int = 0,
)
