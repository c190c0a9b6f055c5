package com.zenlevan.util.audio_generator

/**
 * Module-internal, so only this module can reference these values.
 */
internal enum class ExerciseType {
    TIME, REPETITION
}
