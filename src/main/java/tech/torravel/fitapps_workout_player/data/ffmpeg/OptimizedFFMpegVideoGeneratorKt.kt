/*
 * Fallback audio for an exercise: one silent clip as long as the exercise, used when generated
 * audio is empty or fails.
 */
@file:JvmName("OptimizedFFMpegVideoGeneratorKt")

package tech.torravel.fitapps_workout_player.data.ffmpeg

import tech.torravel.fitapps_workout_player.domain.model.ExerciseMedia
import tech.torravel.fitapps_workout_player.domain.model.Media

internal fun ExerciseMedia.createExerciseSilentMedias(): List<Media> {
    val media = Media.createSilentMedia(durationMillis = exercise.duration.toMillis())
    return listOf(media)
}
