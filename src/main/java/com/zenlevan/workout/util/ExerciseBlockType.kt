/*
 * Maps each player block type to its label string resource. The when has no else branch, so any
 * new Type value breaks the build until it is mapped here.
 */
package com.zenlevan.workout.util

import common.R
import tech.torravel.fitapps_workout_player.domain.model.BlockExercisePlayer

internal val BlockExercisePlayer.Type.stringRes: Int
    get() = when (this) {
        BlockExercisePlayer.Type.WARM_UP -> R.string.workout_block_warm_up
        BlockExercisePlayer.Type.TRAINING -> R.string.workout_block_section
        BlockExercisePlayer.Type.COOL_DOWN -> R.string.workout_block_cool_down
        BlockExercisePlayer.Type.RELAX -> R.string.workout_block_relax
    }
