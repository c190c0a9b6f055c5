/*
 * Sealed progress state: the timed variant adds a progress value, the repetition variant adds
 * current step and step size, and both share remaining value, completion and intro flags.
 */
package com.zenlevan.workout.ui.video.player.models

sealed class ExerciseProgress {

    abstract val valueLeft: Int
    abstract val isCompleted: Boolean
    abstract val isIntro: Boolean

    data class Time(
        override val valueLeft: Int,
        override val isCompleted: Boolean,
        override val isIntro: Boolean,
        val progress: Float,
    ) : ExerciseProgress()

    data class Repetition(
        override val valueLeft: Int,
        override val isCompleted: Boolean,
        override val isIntro: Boolean,
        val currentStep: Int,
        val stepSize: Int,
    ) : ExerciseProgress()
}
