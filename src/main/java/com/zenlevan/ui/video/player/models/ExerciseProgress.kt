/*
 * Progress of one exercise, either time-based or repetition-based, sharing remaining value,
 * completion and intro flags.
 */
package com.zenlevan.ui.video.player.models

/**
 * Sealed, so a when over Time and Repetition needs no else branch.
 */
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
