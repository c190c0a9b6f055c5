/*
 * Four audio cue toggles as a sealed hierarchy: each subtype pairs a default string key with an
 * enabled flag that defaults to true.
 */
package com.zenlevan.workout.ui.settings

sealed class AudioState {
    /**
     * Each subtype has its own default key, but callers can pass a different one.
     */
    abstract val key: String
    abstract val isEnable: Boolean

    data class Instruction(
        override val key: String = "audio.instructions",
        override val isEnable: Boolean = true,
    ): AudioState()

    data class Tips(
        override val key: String = "audio.tips",
        override val isEnable: Boolean = true,
    ): AudioState()
    data class Motivation(
        override val key: String = "audio.motivation",
        override val isEnable: Boolean = true,
    ): AudioState()
    data class RepetitionCount(
        override val key: String = "audio.repetition",
        override val isEnable: Boolean = true,
    ): AudioState()
}
