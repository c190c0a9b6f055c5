/*
 * Summarises one exercise block for preview, with its loops, position, duration, block type and
 * exercises.
 */
package com.zenlevan.workout.domain

import com.zenlevan.workout.domain.exercise.ExercisePreview
import java.time.Duration
import tech.torravel.fitapps_workout_player.domain.model.BlockExercisePlayer

data class BlockExercisePreview(
    val blockId: Int,
    val loopCount: Int,
    val position: Int,
    val duration: Duration,
    val blockType: BlockExercisePlayer.Type,
    val exercises: List<ExercisePreview>,
    var headerIndex: Int = 0
)
