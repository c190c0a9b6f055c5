/*
 * Player settings: transition modes for repetition and timed exercises, plus four audio toggles,
 * defaulting to automatic and enabled.
 */
package com.zenlevan.workout.ui.settings

data class PlayerSettingSelected(
    val repetitionExerciseState: TransitionsState = TransitionsState.Automatic,
    val timedExerciseState: TransitionsState = TransitionsState.Automatic,
    val isInstructionEnabled: Boolean = true,
    val isTipsEnabled: Boolean = true,
    val isMotivationEnabled: Boolean = true,
    val isRepCountingEnabled: Boolean = true,
)
