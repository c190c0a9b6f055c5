/*
 * Maps each workout block type to the string resource for its heading.
 */
package com.zenlevan.util.extention

import tech.torravel.fitapps_workout_player.domain.model.BlockExercisePlayer

val BlockExercisePlayer.Type.stringRes: Int
    get() = when (this) {
        BlockExercisePlayer.Type.WARM_UP -> common.R.string.workout_block_warm_up
        BlockExercisePlayer.Type.TRAINING -> common.R.string.workout_block_section
        BlockExercisePlayer.Type.COOL_DOWN -> common.R.string.workout_block_cool_down
        BlockExercisePlayer.Type.RELAX -> common.R.string.workout_block_relax
    }
