/*
 * Immutable player settings: a transition mode for repetition and for timed exercises, plus four
 * audio toggles. A default instance is all Automatic and all enabled.
 */
package com.zenlevan.ui.workout.settings

data class PlayerSettingSelected(
    val repetitionExerciseState : TransitionsState = TransitionsState.Automatic,
    val timedExerciseState      : TransitionsState = TransitionsState.Automatic,

    val isInstructionEnabled    : Boolean = true,
    val isTipsEnabled           : Boolean = true,
    val isMotivationEnabled     : Boolean = true,
    val isRepCountingEnabled    : Boolean = true,
)
