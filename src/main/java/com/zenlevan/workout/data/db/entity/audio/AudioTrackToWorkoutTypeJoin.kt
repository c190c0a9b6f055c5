/*
 * Pairs an audio track id with a workout type id.
 */
package com.zenlevan.workout.data.db.entity.audio

data class AudioTrackToWorkoutTypeJoin(
    val audioId: Int,
    val workoutTypeId: Int
)
