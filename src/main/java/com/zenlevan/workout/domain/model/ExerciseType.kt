/*
 * Tells apart exercises measured by elapsed time from those counted in repetitions.
 */
package com.zenlevan.workout.domain.model

enum class ExerciseType {
    TIME,
    REPETITION
}
