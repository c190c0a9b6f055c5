/*
 * Holds one exercise's durations and audio: optional start, finish and instruction clips, plus tip
 * and motivation lists.
 */
package com.zenlevan.workout.domain.model

class ExerciseAudioConfig(
    val exerciseDurationMillis: Long,
    val introDurationMillis: Long,
    val startAudio: Audio?,
    val finishAudio: Audio?,
    val instructionAudio: Audio?,
    val tips: List<Audio>,
    val motivation: List<Audio>,
)
