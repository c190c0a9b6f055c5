package com.zenlevan.util.audio_generator

/**
 * File-private, so only this file can reference these values.
 */
private enum class ExerciseType {
    TIME, REPETITION
}
